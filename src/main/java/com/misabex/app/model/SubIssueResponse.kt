/*
 * Wraps a SubIssuePayload page with the server's message and a status flag; payload has no
 * default, unlike message and status.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SubIssueResponse(@b_2(value="payload")
                        val payload: SubIssuePayload,
                            @b_2(value = "message")
                        val message: String="",
                            @b_2(value = "status")
                            val status: Boolean = false)
