/*
 * Holds the user name and id, a token, a refresh token and a Long expiry time, each read from its
 * same-named JSON key.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class LoginPayload(
    @b_2("userName") val userName: String = "",
    @b_2("userId") val userId: String = "",
    @b_2("token") val token: String = "",
    @b_2("refreshToken") val refreshToken: String = "",
    @b_2("expiryTime") val expiryTime: Long = 0L
)
