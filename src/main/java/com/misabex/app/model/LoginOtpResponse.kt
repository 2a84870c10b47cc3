/*
 * Holds a JSON reply whose payload is a single string, along with a message and status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class LoginOtpResponse(
    @b_2("payload") val payload: String = "",
    @b_2("message") val message: String = "",
    @b_2("status") val status: Boolean = false,
)
