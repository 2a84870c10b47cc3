package com.misabex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A customer's device (model). Passed between screens under the "device" key. modelNo may be
 * null; callers then show a placeholder.
 */
@Parcelize
data class Device(
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("modelNo")
    val modelNo: String? = "",
    @SerializedName("serialNo")
    val serialNo: String = ""
) : Parcelable
