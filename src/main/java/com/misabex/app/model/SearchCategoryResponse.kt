/*
 * Gson model for a category search reply: nullable category list, message text and status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class SearchCategoryResponse(
    @b_2("payload")
    val payload: List<Category>? = arrayListOf(),
    @b_2("message")
    val message: String = "",
    @b_2("status")
    val status: Boolean = false
)
