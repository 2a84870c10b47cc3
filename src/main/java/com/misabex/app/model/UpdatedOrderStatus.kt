/*
 * Holds one order status record parsed from JSON, binding each property to its JSON key through
 * the aliased SerializedName annotation and nesting the related UpdatedOrder.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only order has no default, so building this in code always needs an UpdatedOrder.
 */
data class UpdatedOrderStatus(
    @b_2(value = "level") val level: Int = 0,
    @b_2(value = "currentStatus") val currentStatus: String = "",
    @b_2(value = "modifiedAt") val modifiedAt: String = "",
    @b_2(value = "createdAt") val createdAt: String = "",
    @b_2(value = "createdBy") val createdBy: String = "",
    @b_2(value = "__v") val V: Int = 0,
    @b_2(value = "state") val state: String = "",
    @b_2(value = "_id") val Id: String = "",
    @b_2(value = "changeFrom") val changeFrom: String = "",
    @b_2(value = "lastStatus") val lastStatus: String = "",
    @b_2(value = "status") val status: Int = 0,
    @b_2(value = "order") val order: UpdatedOrder
)
