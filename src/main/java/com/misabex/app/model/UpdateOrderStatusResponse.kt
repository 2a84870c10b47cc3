/*
 * Reads message, status and the payload key into orderStatus, an UpdatedOrderStatus that defaults
 * to null, so callers must check it before use.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdateOrderStatusResponse(@b_2(value="message")
                              val message: String="",
                                 @b_2("status")
                              val status: Boolean = false,
                                 @b_2(value="payload")
                              val orderStatus:UpdatedOrderStatus?=null)
