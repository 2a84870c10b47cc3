/*
 * Reply carrying one Device; unlike the other replies here, payload is declared without a default.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class GetDeviceResponse(
    @SerializedName("payload")
    val payload: Device,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
