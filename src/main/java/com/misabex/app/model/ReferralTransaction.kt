/*
 * Carries one referral reward transaction that Gson deserializes, with each property read from the
 * JSON key in its annotation.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The "_id" key fills Id, and rewardType is the only property that may hold null.
 */
data class ReferralTransaction(
    @field:JsonName("expiryDate") val expiryDate: String = "",
    @field:JsonName("transactionType") val transactionType: String = "",
    @field:JsonName("rewardCoins") val rewardCoins: Double = 0.0,
    @field:JsonName("isParent") val isParent: Boolean = false,
    @field:JsonName("rewardType") val rewardType: String? = "",
    @field:JsonName("_id") val Id: String = "",
    @field:JsonName("createdAt") val createdAt: String = ""
)
