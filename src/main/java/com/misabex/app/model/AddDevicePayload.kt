/*
 * Gson model of a device record with category, brand, address and user IDs.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Constructor defaults are empty strings and zero; V and Id map to JSON keys __v and _id.
 */
data class AddDevicePayload(
    @b_2("createdAt")
    val createdAt: String = "",
    @b_2("createdBy")
    val createdBy: String = "",
    @b_2("modifiedAt")
    val modifiedAt: String = "",
    @b_2("brandId")
    val brandId: String = "",
    @b_2("__v")
    val V: Int = 0,
    @b_2("subCategoryId")
    val subCategoryId: String = "",
    @b_2("_id")
    val Id: String = "",
    @b_2("userId")
    val userId: String = "",
    @b_2("categoryId")
    val categoryId: String = "",
    @b_2("addressId")
    val addressId: String = ""
)
