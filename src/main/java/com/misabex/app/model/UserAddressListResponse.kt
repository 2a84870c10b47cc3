/*
 * Wraps an address list reply: the payload plus a message and a boolean status, defaulting to
 * empty and false.
 */
package com.misabex.app.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UserAddressListResponse(
    @b_2(value = "payload") val payload: AddressPayload,
    @b_2(value = "message") val message: String = "",
    @b_2(value = "status") val status: Boolean = false
)
