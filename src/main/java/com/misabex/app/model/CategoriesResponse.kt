/*
 * Pairs a decoded category payload with the server's message text and a boolean status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("payload")
    val payload: CategoryPayload,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
