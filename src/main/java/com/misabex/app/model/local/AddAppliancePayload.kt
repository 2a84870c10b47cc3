package com.misabex.app.model.local

import com.google.gson.annotations.SerializedName as b_2

/**
 * Local data class for Add Appliance Payload
 */
data class AddAppliancePayload(
    @b_2("level") val level: Int = 0,
    @b_2("modifiedAt") val modifiedAt: String = "",
    @b_2("warrantyCard") val warrantyCard: String = "",
    @b_2("subCategoryId") val subCategoryId: String = "",
    @b_2("modelNo") val modelNo: String = "",
    @b_2("userId") val userId: String = "",
    @b_2("serialNo") val serialNo: String = "",
    @b_2("createdAt") val createdAt: String = "",
    @b_2("createdBy") val createdBy: String = "",
    @b_2("brandId") val brandId: String = "",
    @b_2("__v") val V: Int = 0,
    @b_2("purchasedDate") val purchasedDate: String = "",
    @b_2("invoice") val invoice: String = "",
    @b_2("_id") val Id: String = "",
    @b_2("categoryId") val categoryId: String = "",
    @b_2("status") val status: Int = 0
)
