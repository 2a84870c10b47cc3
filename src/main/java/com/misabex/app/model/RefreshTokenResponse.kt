/*
 * Wraps a RefreshTokenPayload with a message and a status flag; payload alone has no default, so
 * code that builds this class must supply one.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RefreshTokenResponse(
    @field:JsonName("payload") val payload: RefreshTokenPayload,
    @field:JsonName("message") val message: String = "",
    @field:JsonName("status") val status: Boolean = false
)
