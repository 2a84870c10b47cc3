/*
 * Gson-mapped reply holding issue packages, a message and a status flag.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class IssuePackageResponse(

    @b_2("payload")
    val payload: List<IssuePackage>? = arrayListOf(),
    @b_2("message")
    val message: String = "",
    @b_2("status")
    val status: Boolean = false,
)
