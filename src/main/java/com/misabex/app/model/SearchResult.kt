/*
 * Gson model of one search hit: name, id from the JSON "_id" key, optional logo and subcategories.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class SearchResult(
    @b_2("name")
    val name: String = "",
    @b_2("_id")
    val Id: String = "",
    @b_2("logo")
    val logo: String? = "",
    @b_2("subCategories")
    val subCategories: List<SubCategory>? = arrayListOf(),
)
