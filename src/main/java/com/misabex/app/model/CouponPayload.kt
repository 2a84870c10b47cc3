package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * One page of offers; items may be null.
 */
data class CouponPayload(
    @SerializedName("items")
    val items: List<Coupon>? = mutableListOf()
)
