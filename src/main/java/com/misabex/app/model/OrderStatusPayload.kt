/*
 * Holds one order status record read from JSON by Gson. The annotations map keys such as "_id" and
 * "__v" onto Id and V.
 */
package com.misabex.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so instances can be
 * written to and read back from a Parcel.
 */
@Parcelize
data class OrderStatusPayload(
    @b_2("level")
    val level: Int=0,
    @b_2("currentStatus")
    val currentStatus: String="",
    @b_2("modifiedAt")
    val modifiedAt: String="",
    @b_2("createdAt")
    val createdAt: String="",
    @b_2("createdBy")
    val createdBy: String="",
    @b_2("__v")
    val V: Int=0,
    @b_2("state")
    val state: String="",
    @b_2("_id")
    val Id: String="",
    @b_2("changeFrom")
    val changeFrom: String="",
    @b_2("lastStatus")
    val lastStatus: String="",
    @b_2("status")
    val status: Int=0
) : Parcelable
