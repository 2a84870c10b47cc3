/*
 * Carries one coupon or offer as Gson maps it from JSON and passes it between Android components
 * as a Parcelable. The Parcel constructor rebuilds the fields in exactly the order writeToParcel
 * writes them, and CREATOR goes through that constructor. The mask constructor applies defaults
 * for callers that cannot use Kotlin default arguments. For example, mask 5 sets bits 0 and 2, so
 * offerEndDateTime becomes "" and city becomes an empty list, while the other arguments are kept
 * and null strings become "". Nested pincodes use PincodePayload's own parcel methods.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The lists default to empty ArrayLists but are nullable, so a null list stays null. Strings
 * default to "" and numbers to 0.
 */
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
     * Reads the twenty values by position in the same order that writeToParcel writes them, so
     * moving one read shifts every later one. Each !! throws NullPointerException if a null string
     * was written. createStringArrayList returns null for a list that was written as null.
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
     * Kotlin's default-argument constructor in the form Java code calls it (CouponsAndOffersFragment
     * builds a coupon from a typed code): a set bit i of mask takes parameter i's default ("", 0 or
     * an empty list). city and subCategoryId come as untyped nulls there.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        offerEndDateTime: String?, level: Int, city: Any?, modifiedAt: String?, fullName: String?,
        subCategoryId: Any?, offerType: Int, offerStartDateTime: String?, createdAt: String?,
        createdBy: String?, offerCode: String?, brandId: List<String>?, V: Int, name: String?,
        offerAmount: Int, Id: String?, categoryId: List<String>?, minOrderValue: Int, status: Int,
        pincodes: List<PincodePayload>?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else offerEndDateTime ?: "",
        if (mask and (1 shl 1) != 0) 0 else level,
        if (mask and (1 shl 2) != 0) arrayListOf() else city as List<String>?,
        if (mask and (1 shl 3) != 0) "" else modifiedAt ?: "",
        if (mask and (1 shl 4) != 0) "" else fullName ?: "",
        if (mask and (1 shl 5) != 0) arrayListOf() else subCategoryId as List<String>?,
        if (mask and (1 shl 6) != 0) 0 else offerType,
        if (mask and (1 shl 7) != 0) "" else offerStartDateTime ?: "",
        if (mask and (1 shl 8) != 0) "" else createdAt ?: "",
        if (mask and (1 shl 9) != 0) "" else createdBy ?: "",
        if (mask and (1 shl 10) != 0) "" else offerCode ?: "",
        if (mask and (1 shl 11) != 0) arrayListOf() else brandId,
        if (mask and (1 shl 12) != 0) 0 else V,
        if (mask and (1 shl 13) != 0) "" else name ?: "",
        if (mask and (1 shl 14) != 0) 0 else offerAmount,
        if (mask and (1 shl 15) != 0) "" else Id ?: "",
        if (mask and (1 shl 16) != 0) arrayListOf() else categoryId,
        if (mask and (1 shl 17) != 0) 0 else minOrderValue,
        if (mask and (1 shl 18) != 0) 0 else status,
        if (mask and (1 shl 19) != 0) arrayListOf() else pincodes
    )

    /**
     * Writes the fields in declaration order. Any added field must be written here and read in the
     * Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerEndDateTime)
        parcel.writeInt(level)
        // writeStringList accepts a null list, and createStringArrayList reads it back as null.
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
        // Reading the property once into a local means the null check and the loop use the same
        // list.
        val pincodes = this.pincodes
        // Pincodes are framed by hand as 0 for null, otherwise 1, then the size, then each
        // payload. Two pincodes write 1, 2 and then both payloads; an empty list writes 1, 0.
        if (pincodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pincodes.size)
            for (payload in pincodes) {
                payload.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static field that Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        /**
         * Returns an array of the requested size, filled with nulls, for the Parcel to fill in.
         */
        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
