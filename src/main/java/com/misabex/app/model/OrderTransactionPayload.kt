/*
 * Describes one payment transaction for an order as Gson reads it. It links the user, a small
 * order model, and the RazorPay request and response objects.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Because user has no default, Kotlin generates no no-argument constructor here. The coupon fields
 * are typed Any?, so they keep whatever JSON type Gson produces.
 */
data class OrderTransactionPayload(
    @b_2("razorPayResponce")
    val razorPayResponce: RazorPayResponce? = null,
    @b_2("amount")
    val amount: Double = 0.0,
    @b_2("level")
    val level: Int = 0,
    @b_2("paymentMode")
    val paymentMode: String = "",
    @b_2("modifiedAt")
    val modifiedAt: String = "",
    @b_2("razorPayRequest")
    val razorPayRequest: RazorPayRequest? =null,
    @b_2("createdAt")
    val createdAt: String = "",
    @b_2("createdBy")
    val createdBy: String = "",
    @b_2("__v")
    val V: Int =0,
    @b_2("_id")
    val Id: String = "",
    @b_2("user")
    val user: User,
    @b_2("status")
    val status: Int = 0,
    @b_2("order")
    val order: OrderSmallModel? =null,
    @b_2("usedCoupon")
    val usedCoupon: Any?=null,
    @b_2("usedCouponAmount")
    val usedCouponAmount: Any? =null
)
