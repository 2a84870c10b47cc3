/*
 * Gson body for a Razorpay payment request; prefill has no default, so Kotlin callers must pass
 * it, and amount travels as a string.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RazorPayRequest(

	@JsonName("amount")
	val amount: String = "",

	@JsonName("prefill")
	val prefill: RazorPrefill,

	@JsonName("name")
	val name: String = "",

	@JsonName("send_sms_hash")
	val sendSmsHash: Boolean = false,

	@JsonName("description")
	val description: String = "",

	@JsonName("currency")
	val currency: String = "",

	@JsonName("receipt")
	val receipt: String = ""
)
