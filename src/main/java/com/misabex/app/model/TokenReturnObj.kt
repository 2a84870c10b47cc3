/*
 * Holds a token, its refresh token, the user name and an expiryTime stored as a Long, each filled
 * by Gson from the key named in b_2.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TokenReturnObj(@b_2("expiryTime")
val expiryTime: Long= 0,
                          @b_2("userName")
                      val userName: String="",
                          @b_2("token")
                      val token: String="",
                          @b_2("refreshToken")
                      val refreshToken: String="")
