/*
 * A data model for an issue package. Gson fills it from JSON using the @SerializedName keys, and
 * it implements Parcelable so it can travel in an Android Parcel. Every field has a default, so
 * keys missing from the JSON keep that default. The parcel constructor must read values in exactly
 * the order writeToParcel writes them. Nested objects and lists are written in place through their
 * own writeToParcel and read back through their own CREATORs.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IssuePackageSingle (
    @SerializedName("modifiedAt")
    val modifiedAt: String = "",
    @SerializedName("discountPrice")
    val discountPrice: Int = 0,
    @SerializedName("offerText")
    val offerText: String = "",
    @SerializedName("excluded")
    val excluded: String = "",
    @SerializedName("offerStartDateTime")
    val offerStartDateTime: String = "",
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("categoriesDetails")
    val categoriesDetails: Category? = null,
    @SerializedName("__v")
    val V: Int = 0,
    @SerializedName("included")
    val included: String = "",
    @SerializedName("offerEndDateTime")
    val offerEndDateTime: String = "",
    @SerializedName("productId")
    val productId: List<String>? = arrayListOf(),
    @SerializedName("issue")
    val issue: String = "",
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("subCategoryId")
    val subCategoryId: String = "",
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("brandId")
    val brandId: String = "",
    @SerializedName("brandsDetails")
    val brandsDetails: Brand? = null,
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("subcategoriesDetails")
    val subcategoriesDetails: SubCategory? = null,
    @SerializedName("categoryId")
    val categoryId: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("pincodes")
    val pincodes: List<PincodePayload>? = arrayListOf(),
    @SerializedName("subIssue")
    var subIssue: List<SubIssue>? = arrayListOf(),
    @SerializedName("logo")
    val logo: String? = ""
): Parcelable {
    // Rebuilds an instance by reading the parcel in the same field order writeToParcel uses, so
    // adding, removing or reordering a field means changing both methods together. For each list,
    // `0 until parcel.readInt()` reads the count once before any element. For example, flag 1 and
    // count 2 are followed by two element records. productId needs no flag, because
    // createStringArrayList returns null for a list written as null. logo is the only string read
    // without !!, which matches its nullable type.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else SubCategory.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<PincodePayload>().apply { for (i in 0 until parcel.readInt()) add(PincodePayload.CREATOR.createFromParcel(parcel)) },
            if (parcel.readInt() == 0) null else ArrayList<SubIssue>().apply { for (i in 0 until parcel.readInt()) add(SubIssue.CREATOR.createFromParcel(parcel)) },
            parcel.readString()
    )


    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable nested values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modifiedAt)
        out.writeInt(discountPrice)
        out.writeString(offerText)
        out.writeString(excluded)
        out.writeString(offerStartDateTime)
        out.writeString(createdAt)
        out.writeInt(price)
        if (categoriesDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categoriesDetails.writeToParcel(out, flags)
        }
        out.writeInt(V)
        out.writeString(included)
        out.writeString(offerEndDateTime)
        // writeStringList marks a null list itself, so no separate flag is written here.
        out.writeStringList(productId)
        out.writeString(issue)
        out.writeInt(level)
        out.writeString(subCategoryId)
        out.writeString(createdBy)
        out.writeString(brandId)
        if (brandsDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brandsDetails.writeToParcel(out, flags)
        }
        out.writeString(Id)
        out.writeString(time)
        if (subcategoriesDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subcategoriesDetails.writeToParcel(out, flags)
        }
        out.writeString(categoryId)
        out.writeInt(status)
        if (pincodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many PincodePayload
            // records to consume.
            out.writeInt(pincodes.size)
            pincodes.forEach { it.writeToParcel(out, flags) }
        }

        // subIssue is a var, so Kotlin cannot smart-cast it after the null check. That is why the
        // lines below use safe calls.
        if (subIssue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // If subIssue is non-null here, the fallback 0 is not reached, and the count matches
            // the number of elements written next.
            out.writeInt(subIssue?.size?:0)
            subIssue?.forEach { it.writeToParcel(out, flags) }
        }
        // logo is written last, so it must stay the last value read in the parcel constructor.
        out.writeString(logo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssuePackageSingle> = object : Parcelable.Creator<IssuePackageSingle> {
            override fun createFromParcel(parcel: Parcel): IssuePackageSingle {
                return IssuePackageSingle(parcel)
            }

            // Returns an array of the requested size filled with nulls, which the framework fills
            // when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<IssuePackageSingle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
