/*
 * Wraps a LoginPayload, which may be null, with its message text and status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class LoginResponse(
    @b_2("payload") val payload: LoginPayload?,
    @b_2("message") val message: String = "",
    @b_2("status") val status: Boolean = false
)
