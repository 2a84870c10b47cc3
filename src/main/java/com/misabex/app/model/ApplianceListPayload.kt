/*
 * Holds one page of appliances with paging counts; hasNextPage tells a caller whether another page
 * can be requested.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class ApplianceListPayload(
    @b_2("hasNextPage")
    val hasNextPage: Boolean = false,
    @b_2("totalPages")
    val totalPages: Int = 0,
    @b_2("currentPage")
    val currentPage: Int = 0,
    @b_2("totalCount")
    val totalCount: Int = 0,
    @b_2("items")
    val items: MutableList<Appliance>? = mutableListOf()
)
