package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * This reply carries "success", not "status".
 */
data class GetUserResponse(
    @SerializedName("payload")
    val payload: User? = null,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
