/*
 * Wraps an optional "nameValuePairs" JSON object, which stays null when that object is absent.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class OrderTransactionData(
    @b_2("nameValuePairs")
    val nameValuePairs: RazorNameValuePairs?=null
)
