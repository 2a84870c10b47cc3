/*
 * Carries one sub-issue's name and optional details, read from JSON by Gson through the b_2 keys
 * and passed between Android components as a Parcelable through the hand-written Creator.
 */
package com.misabex.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
@SuppressLint("ParcelCreator")
data class SubIssue(
    @b_2(value="name")
    val name: String="",
    @b_2(value="details")
    val details: String? =""): Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        // The write order must match the read order in Creator.createFromParcel: name first, then
        // details, which may be null.
        out.writeString(name)
        out.writeString(details)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubIssue> = Creator()
    }

    class Creator : Parcelable.Creator<SubIssue> {
        override fun createFromParcel(parcel: Parcel): SubIssue {
            return SubIssue(parcel.readString()!!,parcel.readString())
        }

        override fun newArray(size: Int): Array<SubIssue?> {
            return arrayOfNulls(size)
        }
    }
}
