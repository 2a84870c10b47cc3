/*
 * Gson-mapped list entry with an issue's price, name, id, logo and selection flag; missing JSON
 * keys keep these defaults.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class PayloadItem(

	@JsonName("issuePrice")
	val issuePrice: Int = 0,

	@JsonName("issueName")
	val issueName: String = "",

	@JsonName("_id")
	val Id: String = "",

	@JsonName("issueLogo")
	val issueLogo: String = "",

	@JsonName("selected")
	val selected : Boolean = false
)
