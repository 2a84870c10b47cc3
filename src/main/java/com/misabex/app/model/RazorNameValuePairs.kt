/*
 * Carries only the Razorpay payment id, from the razorpay_payment_id JSON key.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RazorNameValuePairs(

	@JsonName("razorpay_payment_id")
	val razorpayPaymentId: String = ""
)
