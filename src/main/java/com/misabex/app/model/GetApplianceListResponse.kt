/*
 * Appliance list reply; payload is null when the body omits it.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName

data class GetApplianceListResponse(
    @SerializedName("payload")
    val payload: ApplianceListPayload? = null
)
