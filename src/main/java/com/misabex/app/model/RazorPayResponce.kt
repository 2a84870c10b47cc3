/*
 * Reply after a Razorpay payment: transaction data plus the payment id and the user's email and
 * contact.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RazorPayResponce(

	@JsonName("data")
	val data: OrderTransactionData,

	@JsonName("paymentId")
	val paymentId: String = "",

	@JsonName("userEmail")
	val userEmail: String = "",

	@JsonName("userContact")
	val userContact: String = ""

)
