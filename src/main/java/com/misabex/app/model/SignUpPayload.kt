/*
 * Gson model pairing the token object and created user returned after sign-up; both nullable.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class SignUpPayload (
    @b_2("tokenReturnObj")
    val tokenReturnObj : TokenReturnObj? = null,
    @b_2("createdUser")
    val createdUser : User? = null
        )
