package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to the sign-up OTP request; an empty payload means no OTP was sent.
 */
data class GenerateOtpResponse(
    @SerializedName("payload")
    val payload: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
