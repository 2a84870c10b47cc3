/*
 * Gson model of a reply holding one non-null issue package payload, message and status.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class SingleIssuePackageResponse(
    @b_2("payload")
    val payload: IssuePackageSingle,
    @b_2("message")
    val message: String = "",
    @b_2("status")
    val status: Boolean = false,
)
