/*
 * Gson model of one page of Address results with paging counters.
 */
package com.misabex.app.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * items is nullable; handle null as well as an empty list.
 */
@Keep
data class AddressPayload(
    @b_2("hasNextPage")
    val hasNextPage: Boolean = false,
    @b_2("totalPages")
    val totalPages: Int = 0,
    @b_2("currentPage")
    val currentPage: Int = 0,
    @b_2("totalCount")
    val totalCount: Int = 0,
    @b_2("items")
    val items: List<Address>? = ArrayList()
)
