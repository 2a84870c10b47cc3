/*
 * Wraps the Device found under the payload key with a message and a status flag; message defaults
 * to empty and status to false.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdateUserDeviceResponse(@b_2(value="payload")
                                 val payload: Device,
                                    @b_2(value = "message")
                                 val message: String="",
                                    @b_2(value = "status")
                                 val status: Boolean = false
)
