/*
 * Maps the JSON key success, not user, onto the User field.
 */
package com.misabex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdateUserResponse(@b_2(value="success")
                              val user: User)
