/*
 * Wraps the Address found under the payload key with a message and a status flag; only message and
 * status have Kotlin defaults, so payload must be supplied.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdateAddressResponse(@b_2(value="payload")
                            val payload: Address,
                                 @b_2(value = "message")
                            val message: String="",
                                 @b_2(value = "status")
                            val status: Boolean = false
                            )
