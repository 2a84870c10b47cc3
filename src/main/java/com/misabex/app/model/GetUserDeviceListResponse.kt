/*
 * Reply listing the user's devices; payload defaults to an empty list, but an explicit null is
 * kept.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class GetUserDeviceListResponse(
    @SerializedName("payload")
    val payload: List<UserDevice>? = mutableListOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
)
