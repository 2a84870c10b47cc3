/*
 * Wraps a nullable list of Brand results with a message and a status flag, each read by Gson from
 * its JSON key.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class SearchBrandResponse(
    @field:JsonName("payload") val payload: List<Brand>? = arrayListOf(),
    @field:JsonName("message") val message: String = "",
    @field:JsonName("status") val status: Boolean = false
)
