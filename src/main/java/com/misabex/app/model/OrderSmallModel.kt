/*
 * Holds just an order's orderId and _id, mapped from JSON by Gson.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class OrderSmallModel(

    @JsonName("orderId")
    val orderId: String = "",
    @JsonName("_id")
    val Id: String = "",
)
