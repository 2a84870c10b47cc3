package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class Coupon(
    @JsonName("offerEndDateTime") val offerEndDateTime: String = "",
    @JsonName("level") val level: Int = 0,
    @JsonName("city") val city: List<String>? = arrayListOf(),

    @JsonName("modifiedAt") val modifiedAt: String = "",
    @JsonName("fullName") val fullName: String = "",
    @JsonName("subCategoryId") val subCategoryId: List<String>? = arrayListOf(),
    @JsonName("offerType") val offerType: Int = 0,
    @JsonName("offerStartDateTime") val offerStartDateTime: String = "",
    @JsonName("createdAt") val createdAt: String = "",
    @JsonName("createdBy") val createdBy: String = "",
    @JsonName("offerCode") val offerCode: String = "",
    @JsonName("brandId") val brandId: List<String>? = arrayListOf(),
    @JsonName("__v") val V: Int = 0,
    @JsonName("name") val name: String = "",
    @JsonName("offerAmount") val offerAmount: Int = 0,
    @JsonName("_id") val Id: String = "",
    @JsonName("categoryId") val categoryId: List<String>? = arrayListOf(),
    @JsonName("minOrderValue") val minOrderValue: Int = 0,
    @JsonName("status") val status: Int = 0,
    @JsonName("pincodes") val pincodes: List<PincodePayload>? = arrayListOf()
) : Parcelable {
    /**
     * Arguments must follow writeToParcel's exact order; moving one shifts every later field and
     * corrupts the whole read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        // a zero flag marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PincodePayload.CREATOR.createFromParcel(parcel) }

    )

    /**
     * The field order here is the parcel format; keep it identical to the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerEndDateTime)
        parcel.writeInt(level)
        // A null list is written as a marker that createStringArrayList reads back as null, so the
        // nullable lists round-trip.
        parcel.writeStringList(city)
        parcel.writeString(modifiedAt)
        parcel.writeString(fullName)
        parcel.writeStringList(subCategoryId)
        parcel.writeInt(offerType)
        parcel.writeString(offerStartDateTime)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(offerCode)
        parcel.writeStringList(brandId)
        parcel.writeInt(V)
        parcel.writeString(name)
        parcel.writeInt(offerAmount)
        parcel.writeString(Id)
        parcel.writeStringList(categoryId)
        parcel.writeInt(minOrderValue)
        parcel.writeInt(status)
        // Copying to a local lets the nullable property smart-cast for the size and the loop.
        val pincodes = this.pincodes
        if (pincodes == null) {
            parcel.writeInt(0)
        } else {
            // For two pincodes the stream holds 1, 2, then each item's fields; the reader takes
            // the size before building the list.
            parcel.writeInt(1)
            parcel.writeInt(pincodes.size)
            for (payload in pincodes) {
                payload.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
