package com.misabex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed call; only its message is shown.
 */
data class ErrorResponse(
    @SerializedName("message")
    val message: String? = null
)
