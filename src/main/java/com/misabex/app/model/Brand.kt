/*
 * Describes a brand decoded by Gson and passes it between Android components as a Parcelable.
 * writeToParcel and Creator must use the same field order: level, name, logo, Id.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("logo")
    val logo: String? = "",
    @SerializedName("_id")
    val Id: String = ""
): Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(level)
        out.writeString(this.name)
        out.writeString(this.logo)
        out.writeString(this.Id)
    }

    class Creator : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            // Reads fields in write order. Because of !!, name and Id must be non-null in the
            // parcel, while logo may be null.
            return Brand(parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int) : Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = Creator()
    }
}
