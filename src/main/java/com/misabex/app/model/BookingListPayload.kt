/*
 * Holds one page of bookings decoded by Gson, with counters saying which page this is and whether
 * more follow; items is nullable.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class BookingListPayload(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false,
    @SerializedName("totalPages")
    val totalPages: Int = 0,
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("totalCount")
    val totalCount: Int = 0,
    @SerializedName("items")
    val items: List<Booking>? = mutableListOf()
)
