/*
 * Gson wrapper pairing an added device's payload with a message and status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class AddDeviceResponse(
    @b_2("payload")
    val payload: AddDevicePayload,
    @b_2("message")
    val message: String = "",
    @b_2("status")
    val status: Boolean = false
)
