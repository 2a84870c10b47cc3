/*
 * Holds one issue record as Gson reads it from JSON keys such as "_id" and "__v", and is
 * Parcelable so it can be passed between Android components.
 */
package com.misabex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, leaving absent keys at "" or 0.
 */
@Parcelize
data class Issue(@field:JsonName(value = "createdAt") val createdAt: String = "",
                 @field:JsonName(value = "createdBy") val createdBy: String="",
                 @field:JsonName(value = "level") val level: Int = 0,
                 @field:JsonName(value = "modifiedAt") val modifiedAt: String = "",
                 @field:JsonName(value = "__v") val V: Int = 0,
                 @field:JsonName(value = "name") val name: String = "",
                 @field:JsonName(value = "_id")  val Id: String = "",
                 @field:JsonName(value = "status") val status: Int = 0): Parcelable {}
