/*
 * Wraps one Address, which Gson reads and writes under the JSON key "brand".
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class AddressPayloadPayload(
    @b_2("brand")
    val address: Address
)
