/*
 * Describes one referral offer as Gson reads it from JSON, with keys bound by the annotations and
 * each field falling back to zero or an empty string when its key is missing.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can call it, and absent keys then keep these defaults rather than ending up null.
 */
data class ReferralLiveOffer(
    @SerializedName("serviceType")
    val serviceType: Int = 0,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("modifiedAt")
    val modifiedAt: String = "",
    @SerializedName("rewardType")
    val rewardType: Int = 0,
    @SerializedName("orderMaxAmount")
    val orderMaxAmount: Int = 0,
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("availPercentage")
    val availPercentage: Int = 0,
    @SerializedName("referralRewardAmount")
    val referralRewardAmount: Int = 0,
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("__v")
    val V: Int = 0,
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("signupRewardAmount")
    val signupRewardAmount: Int = 0,
    @SerializedName("validity")
    val validity: String = "",
    @SerializedName("status")
    val status: Int = 0
)
