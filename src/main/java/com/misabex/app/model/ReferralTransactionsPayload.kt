/*
 * Pairs two reward totals with a nullable list of ReferralTransaction entries, each field read by
 * Gson from its JSON key.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class ReferralTransactionsPayload(
    @field:JsonName("totalAvailable") val totalAvailable: Double = 0.0,
    @field:JsonName("usedAvailable") val usedAvailable: Double = 0.0,
    @field:JsonName("item") val item: List<ReferralTransaction>? = arrayListOf()
)
