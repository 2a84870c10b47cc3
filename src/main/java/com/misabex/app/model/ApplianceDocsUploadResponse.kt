/*
 * Gives an upload reply's JSON keys payload, message and status to fields through the aliased
 * annotation.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class ApplianceDocsUploadResponse(
    @b_2("payload")
    val payload: String? = "",
    @b_2("message")
    val message: String = "",
    @b_2("status")
    val status: Boolean = false
)
