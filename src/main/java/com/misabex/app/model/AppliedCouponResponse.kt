/*
 * Wraps an AppliedCouponPayload with a success flag and message; payload has no default, so it
 * must be supplied.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class AppliedCouponResponse(
    @b_2("payload")
    val payload: AppliedCouponPayload,
    @b_2("success")
    val success: Boolean = false,
    @b_2("message")
    val message: String = ""
)
