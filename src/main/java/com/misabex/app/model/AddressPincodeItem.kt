/*
 * Holds one post-office entry mapped from PascalCase JSON keys, with every field defaulting to an
 * empty string.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class AddressPincodeItem(
    @b_2("PostOfficeName")
    val postOfficeName: String = "",
    @b_2("State")
    val state: String = "",
    @b_2("City")
    val city: String = "",
    @b_2("District")
    val district: String = "",
    @b_2("Pincode")
    val pincode: String = ""
)
