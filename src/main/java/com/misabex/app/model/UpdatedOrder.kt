/*
 * Pairs an order's orderId with the value of its _id key, which is read into the Id field.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdatedOrder(@b_2(value = "orderId")
                        val orderId: String ="",
                        @b_2(value="_id")
                        val Id: String ="")
