/*
 * Wraps an optional RewardCoinPayload with a message and a status flag, each read by Gson from its
 * JSON key; payload defaults to null.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RewardCoinOfferResponse(
    @field:JsonName("payload") val payload: RewardCoinPayload? = null,
    @field:JsonName("message") val message: String = "",
    @field:JsonName("status") val status: Boolean = false
)
