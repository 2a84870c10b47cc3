/*
 * Gson model pairing a slot time string with its nullable slot list.
 */
package com.misabex.app.model

import com.google.gson.annotations.SerializedName as b_2

data class SlotSchedule(

    @b_2("slots")
    val slots: List<String>?,

    @b_2("slot_time")
    val slotTime: String = ""
)
