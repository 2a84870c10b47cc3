/*
 * Holds a refreshed token with its expiryTime, userName and userId, each read by Gson from the
 * matching JSON key.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RefreshTokenPayload(
    @field:JsonName("expiryTime") val expiryTime: Long = 0L,
    @field:JsonName("userName") val userName: String = "",
    @field:JsonName("userId") val userId: String = "",
    @field:JsonName("token") val token: String = ""
)
