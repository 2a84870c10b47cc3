/*
 * Wraps a brand page with the server's message and status flag; payload is null when none was set.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class BrandsResponse(
    @SerializedName("payload")
    val payload: BrandPayload? = null,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
