/*
 * Holds a reward coin balance and a discount percentage, with the percentage kept as a String
 * rather than a number.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RewardCoinPayload(
    @field:JsonName("totalAvailable") val totalAvailable: Double = 0.0,
    @field:JsonName("discountAmountInPercentage") val discountAmountInPercentage: String = ""
)
