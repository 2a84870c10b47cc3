package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A placed order as listed and shown in the bookings screens. The issue package is sent under
 * "package", as it was when the order was placed.
 */
data class Booking(
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("package")
    val issuePackage: BookingIssuePackage? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("serviceDateTime")
    val serviceDateTime: String = "",
    @SerializedName("servicePrice")
    val servicePrice: Double = 0.0,
    @SerializedName("orderStatus")
    val orderStatus: OrderStatusPayload? = null,
    @SerializedName("modifiedAt")
    val modifiedAt: String = ""
)
