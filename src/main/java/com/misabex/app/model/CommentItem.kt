/*
 * Holds one comment with its time, text and author, and passes it through a Parcel by writing the
 * two strings and then the User, reading them back in the same order.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class CommentItem(
    @JsonName("createdAt") val createdAt: String = "",
    @JsonName("text") val text: String = "",
    @JsonName("user") val user: User
) : Parcelable {
    /**
     * The User is rebuilt from the same parcel right after both strings, so the order must match
     * writeToParcel; a null string in the parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        User.CREATOR.createFromParcel(parcel)

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(text)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentItem> {
        override fun createFromParcel(parcel: Parcel): CommentItem {
            return CommentItem(parcel)
        }

        override fun newArray(size: Int): Array<CommentItem?> {
            return arrayOfNulls(size)
        }
    }
}
