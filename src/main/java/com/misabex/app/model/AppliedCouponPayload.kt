/*
 * Holds coupon pricing figures. Parcelize makes it Parcelable, so it can be put in a Bundle.
 */
package com.misabex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * amount and discountAmount are strings, so convert them before doing arithmetic.
 */
@Parcelize
data class AppliedCouponPayload(
    @b_2("message")
    val message: String = "",
    @b_2("amount")
    val amount: String = "",
    @b_2("afterDiscountAmount")
    val afterDiscountAmount: Double? = 0.0,
    @b_2("discountAmount")
    val discountAmount: String? = ""
) : Parcelable
