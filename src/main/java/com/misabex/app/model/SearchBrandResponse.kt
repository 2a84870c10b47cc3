package com.misabex.app.model

import json.JsonName

/**
 * payload defaults to an empty list but is nullable, so guard against null.
 */
data class SearchBrandResponse(
    @field:JsonName("payload") val payload: List<Brand>? = arrayListOf(),
    @field:JsonName("message") val message: String = "",
    @field:JsonName("status") val status: Boolean = false
)
