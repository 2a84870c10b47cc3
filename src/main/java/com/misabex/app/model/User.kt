/*
 * Describes a user account read from JSON keys and makes it Parcelable so it can pass between
 * Android components. writeToParcel writes the eleven fields in constructor order, and Creator
 * reads them back in that same order. Any reordering or new field must change both sides together,
 * and CREATOR is the static entry point Android looks up.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class User(
    @b_2(value = "firstName") val firstName: String = "",
    @b_2(value = "__v") val V: Int = 0,
    @b_2(value = "mobile") val mobile: String? = "",
    @b_2(value = "_id") val Id: String = "",
    @b_2(value = "userName") val userName: String = "",
    @b_2(value = "email") val email: String? = "",
    @b_2(value = "lastName") val lastName: String = "",
    @b_2(value = "status") val status: Int = -1,
    @b_2(value = "level") val level: Int = -1,
    @b_2(value = "selfReferralCode") val selfReferralCode: String = "",
    @b_2(value = "avatar") val avatar: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(firstName)
            writeInt(V)
            writeString(mobile)
            writeString(Id)
            writeString(userName)
            writeString(email)
            writeString(lastName)
            writeInt(status)
            writeInt(level)
            writeString(selfReferralCode)
            writeString(avatar)
        }
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = parcel.run {
            // Positional arguments mirror the write order. Each non-nullable string uses !!, so a
            // null read for any of them throws, while mobile and email accept null.
            User(
                readString()!!,
                readInt(),
                readString(),
                readString()!!,
                readString()!!,
                readString(),
                readString()!!,
                readInt(),
                readInt(),
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
