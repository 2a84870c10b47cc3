/*
 * Wraps a referral offer reply as Gson reads it: a status flag, a message, and a payload that is
 * null when none is sent.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class ReferralLiveOfferResponse(
    @SerializedName("payload")
	val payload: ReferralLiveOffer? = null,
    @SerializedName("message")
	val message: String = "",
    @SerializedName("status")
	val status: Boolean = false
)
