/*
 * Gson model of the sign-up reply; its JSON "status" key fills the property named success.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SignUpResponse(
    @b_2("payload")
    val payload: SignUpPayload?,
    @b_2("status")
    val success: Boolean = false,
    @b_2("message")
    val message: String = ""
)
