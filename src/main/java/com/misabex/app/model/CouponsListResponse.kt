/*
 * Reply to the coupon list request; payload stays null when the body has none.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class CouponsListResponse(
    @SerializedName("payload")
    val payload: CouponPayload? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
