/*
 * Describes an applied reward: offer type, amount, optional referral record and discounted total.
 * Parcelize makes it Parcelable, and the percentage is kept as text.
 */
package com.misabex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppliedRewardPayload(
    @b_2("offerType")
    val offerType: String = "",
    @b_2("amount")
    val amount: Double = 0.0,
    @b_2("referralRewardsTrans")
    val referralRewardsTrans: ReferralRewardsTrans? = null,
    @b_2("afterDiscountAmount")
    val afterDiscountAmount: Double = 0.0,
    @b_2("discountAmountInPercentage")
    val discountAmountInPercentage: String = ""
) : Parcelable
