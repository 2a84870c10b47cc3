package com.misabex.app.model.local

import com.google.gson.annotations.SerializedName as b_2

/**
 * Local data class for Add Appliance API Response
 */
data class AddApplianceResponse(
    @b_2("payload") val payload: AddAppliancePayload? = null,
    @b_2("message") val message: String = "",
    @b_2("status") val status: Boolean = false
)
