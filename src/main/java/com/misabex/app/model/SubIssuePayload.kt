/*
 * Holds one page of SubIssue records with counters for paging through the rest, each field mapped
 * from its JSON key by b_2; items may be null.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SubIssuePayload(
    @b_2(value="hasNextPage")
    val hasNextPage: Boolean=false,
    @b_2(value="totalPages")
    val totalPages: Int= 0,
    @b_2(value="currentPage")
    val currentPage: Int= 0,
    @b_2(value="totalCount")
    val totalCount: Int= 0,
    @b_2(value="items")
    val items: List<SubIssue>?
        = arrayListOf()
)
