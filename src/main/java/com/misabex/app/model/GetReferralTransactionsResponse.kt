/*
 * Referral coin transactions reply; payload is null when the body lacks it, alongside message and
 * status.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class GetReferralTransactionsResponse(
    @SerializedName("payload")
    val payload: ReferralTransactionsPayload? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
