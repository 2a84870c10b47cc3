/*
 * Holds one customer's device record as read from JSON, joining contact and address details with
 * the device's brand and category. Gson matches each JSON key to a property through
 * @SerializedName, so a Kotlin name can differ from its key, as Id does for "_id".
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * absent from the JSON leaves its property as "". An explicit JSON null is still written in by
 * reflection.
 */
data class UserDevice(
    @SerializedName("customerAddress") val customerAddress: String = "",
    @SerializedName("customerState") val customerState: String = "",
    @SerializedName("brandName") val brandName: String = "",
    @SerializedName("customerEmailAddress") val customerEmailAddress: String = "",
    @SerializedName("customerCity") val customerCity: String = "",
    @SerializedName("subCategoryId") val subCategoryId: String = "",
    @SerializedName("categoryName") val categoryName: String = "",
    @SerializedName("subCategoryName") val subCategoryName: String = "",
    @SerializedName("customerPinCode") val customerPinCode: String = "",
    @SerializedName("categoryType") val categoryType: String = "",
    @SerializedName("customerAddressId") val customerAddressId: String = "",
    @SerializedName("customerUserName") val customerUserName: String = "",
    @SerializedName("customerFirstName") val customerFirstName: String = "",
    @SerializedName("brandId") val brandId: String = "",
    @SerializedName("customerId") val customerId: String = "",
    @SerializedName("_id") val Id: String = "",
    @SerializedName("customerMobile") val customerMobile: String = "",
    @SerializedName("brandLogo") val brandLogo: String = "",
    @SerializedName("categoryId") val categoryId: String = ""
)
