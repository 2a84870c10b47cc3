/*
 * Pairs an IssuePayload page from a JSON reply with its message text and status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class IssuesResponse(
    @b_2("payload") val payload: IssuePayload,
    @b_2("message") val message: String = "",
    @b_2("status") val status: Boolean = false
)
