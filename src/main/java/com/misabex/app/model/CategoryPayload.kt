/*
 * Holds one page of categories mapped by Gson: whether more pages follow, page counters, a total
 * count and an item list that may be null.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class CategoryPayload(
    @JsonName("hasNextPage") val hasNextPage: Boolean = false,
    @JsonName("totalPages") val totalPages: Int = 0,
    @JsonName("currentPage") val currentPage: Int = 0,
    @JsonName("totalCount") val totalCount: Int = 0,
    @JsonName("items") val items: List<Category>?
)
