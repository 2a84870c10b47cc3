/*
 * Gson model for a service pricing reply holding a nullable item list, message and status.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class ServicePricingResponse(
    @b_2("payload")
    val payload: List<PayloadItem>?,
    @b_2("message")
    val message: String = "",
    @b_2("status")
    val status: Boolean = false
)
