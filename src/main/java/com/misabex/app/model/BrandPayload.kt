/*
 * Holds one page of brands decoded by Gson, with page counters and a hasNextPage flag; the items
 * list is nullable.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class BrandPayload(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("totalPages")
    val totalPages: Int = 0,
    @SerializedName("totalCount")
    val totalCount: Int = 0,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false,
    @SerializedName("items")
    val items: List<Brand>? = mutableListOf()
)
