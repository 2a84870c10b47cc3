/*
 * Reply for one booking; payload holds the whole Booking and is null when absent.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class GetBookingDetailsResponse(
    @SerializedName("payload")
    val payload: Booking? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
