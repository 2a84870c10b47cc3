package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The payload is the text shown to the user after the reset mail is sent.
 */
data class ForgotPasswordResponse(
    @SerializedName("payload")
    val payload: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
