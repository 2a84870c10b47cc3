/*
 * Describes one page of issues from a paged JSON reply; Gson maps each same-named key onto its
 * property.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class IssuePayload(
    @b_2("hasNextPage") val hasNextPage: Boolean = false,
    @b_2("totalPages") val totalPages: Int = 0,
    @b_2("currentPage") val currentPage: Int = 0,
    @b_2("totalCount") val totalCount: Int = 0,
    @b_2("items") val items: List<Issue>?
)
