/*
 * Gson-mapped subcategory that is also Parcelable; writeToParcel and the Parcel constructor must
 * handle the same seven fields in the same order, or values land in the wrong properties.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class SubCategory(
        @b_2("createdAt")val createdAt: String = "",
        @b_2("level")val level: Int = 0,
        @b_2("modifiedAt")val modifiedAt: String = "",
        @b_2("__v")val V: Int = 0,
        @b_2("name")val name: String = "",
        @b_2("logo")var logo: String? = null,
        @b_2("_id")val Id: String = "",
):Parcelable {
    /**
     * Reads fields in writeToParcel's order; each !! throws if a non-null string field comes back
     * null, and only logo may be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdAt)
        out.writeInt(level)
        out.writeString(modifiedAt)
        out.writeInt(V)
        out.writeString(name)
        out.writeString(logo)
        out.writeString(Id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild SubCategory instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            return SubCategory(parcel)
        }

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
