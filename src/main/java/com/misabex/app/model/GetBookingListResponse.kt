/*
 * Bookings list reply; the page sits in a nullable BookingListPayload.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class GetBookingListResponse(
    @SerializedName("payload")
    val payload: BookingListPayload? = null
)
