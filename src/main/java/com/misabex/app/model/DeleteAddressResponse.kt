/*
 * Reply to an address delete, carrying only a message and status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class DeleteAddressResponse(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
