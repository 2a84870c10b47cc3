/*
 * Gson model of an address entry linked to a User, made Parcelable through kotlinx.parcelize so it
 * can be passed in Bundles and Intents.
 */
package com.misabex.app.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Address(
    @b_2("pincode")
    val pincode: String = "",
    @b_2("address")
    val address: String = "",
    @b_2("city")
    val city: String = "",
    @b_2("mobileNumber")
    val mobileNumber: String = "",
    @b_2("addressType")
    val addressType: String = "",
    @b_2("name")
    val name: String = "",
    @b_2("_id")
    val Id: String = "",
    @b_2("state")
    val state: String = "",
    @b_2("landmark")
    val landmark: String? = "",
    @b_2("user")
    val user: User,
    @b_2("status")
    val status: Int = 0,
    @b_2("default")
    val isDefault: Boolean? = false
) : Parcelable
