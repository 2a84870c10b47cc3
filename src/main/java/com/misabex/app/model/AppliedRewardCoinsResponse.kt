/*
 * Wraps an optional AppliedRewardPayload with message and status; payload is nullable and defaults
 * to null.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class AppliedRewardCoinsResponse(
    @b_2("payload")
    val payload: AppliedRewardPayload? = null,
    @b_2("message")
    val message: String = "",
    @b_2("status")
    val status: Boolean = false
)
