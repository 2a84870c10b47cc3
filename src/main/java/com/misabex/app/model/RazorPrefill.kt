/*
 * Customer contact, name and email nested under the prefill key of RazorPayRequest.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class RazorPrefill(

	@JsonName("contact")
	val contact: String = "",

	@JsonName("name")
	val name: String = "",

	@JsonName("email")
	val email: String = ""
)
