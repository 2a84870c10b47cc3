/*
 * Gson model whose JSON key "success" carries the added Address.
 */
package com.misabex.app.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AddAddressResponse(
    @b_2("success")
    val address:Address
)
