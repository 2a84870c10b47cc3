/*
 * Describes one appliance, read by Gson from JSON and passed between Android components through
 * the Parcelable code that @Parcelize generates.
 */
package com.misabex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs SubCategory, Category, Brand and User to be parcelable too. Since every
 * parameter has a default, Gson can use the generated no-argument constructor, so missing keys
 * keep defaults such as "N/A".
 */
@Parcelize
data class Appliance(
    @b_2("subCategory")
    val subCategory: SubCategory? = null,
    @b_2("level")
    val level: Int = 0,
    @b_2("modifiedAt")
    val modifiedAt: String = "",
    @b_2("warrantyCard")
    val warrantyCard: String = "",
    @b_2("modelNo")
    val modelNo: String = "",
    @b_2("serialNo")
    val serialNo: String = "",
    @b_2("createdAt")
    val createdAt: String = "",
    @b_2("createdBy")
    val createdBy: String = "",
    @b_2("__v")
    val V: Int = 0,
    @b_2("purchasedDate")
    val purchasedDate: String = "N/A",
    @b_2("_id")
    val Id: String = "",
    @b_2("invoice")
    val invoice: String = "",
    @b_2("category")
    val category: Category? = null,
    @b_2("brand")
    val brand: Brand? = null,
    @b_2("user")
    val user: User? = null,
    @b_2("status")
    val status: Int = 0
) : Parcelable
