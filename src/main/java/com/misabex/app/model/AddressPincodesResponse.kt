/*
 * Wraps the nullable pincodes list, which stays null when the JSON omits it.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class AddressPincodesResponse(
    @b_2("pincodes")
    val pincodes: List<AddressPincodeItem>?
)
