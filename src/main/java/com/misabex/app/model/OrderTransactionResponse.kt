/*
 * Top-level reply that carries a status flag, a message and an optional transaction payload.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class OrderTransactionResponse(
    @b_2("payload")
    val payload: OrderTransactionPayload? =null,
    @b_2("message")
    val message: String="",
    @b_2("status")
    val status: Boolean=false
)
