/*
 * Holds one booking issue package as read from JSON by Gson, whose SerializedName annotation is
 * imported here as JsonName, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes all 24 constructor values in constructor order, and
 * Creator.createFromParcel reads them back positionally in that same order, so any change to one
 * side must be mirrored in the other. Nested Category, Brand, SubCategory and SubIssue values are
 * written by their own writeToParcel and rebuilt through their CREATOR objects. The companion
 * CREATOR is what Android uses to rebuild instances.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * which means a key missing from the JSON keeps the default shown here.
 */
data class BookingIssuePackage (

		@JsonName("modifiedAt") val modifiedAt : String = "",
		@JsonName("discountPrice") val discountPrice : Double = 0.0,
		@JsonName("offerText") val offerText : String = "",
		@JsonName("excluded") val excluded : String = "",
		@JsonName("offerStartDateTime") val offerStartDateTime : String = "",
		@JsonName("createdAt") val createdAt : String = "",
		@JsonName("price") val price : Double = 0.0,
		@JsonName("categoriesDetails") val categoriesDetails : Category? = null,
		@JsonName("__v") val V : Int = 0,
		@JsonName("included") val included : String = "",
		@JsonName("offerEndDateTime") val offerEndDateTime : String = "",
		@JsonName("productId") val productId : MutableList<String>? = mutableListOf(),
		@JsonName("issue") val issue : String = "",
		@JsonName("level") val level : Int = 0,
		@JsonName("subCategoryId") val subCategoryId : String = "",
		@JsonName("createdBy") val createdBy : String = "",
		@JsonName("brandId") val brandId : String = "",
		@JsonName("brandsDetails") val brandsDetails : Brand? = null,
		@JsonName("_id") val Id : String = "",
		@JsonName("time") val time : String = "",
		@JsonName("subcategoriesDetails") val subcategoriesDetails : SubCategory? = null,
		@JsonName("categoryId") val categoryId : String = "",
		@JsonName("status") val status : Int = 0,
		@JsonName("subIssue") var subIssue : MutableList<SubIssue>? = mutableListOf()

): Parcelable {

	// Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(modifiedAt)
		parcel.writeDouble(discountPrice)
		parcel.writeString(offerText)
		parcel.writeString(excluded)
		parcel.writeString(offerStartDateTime)
		parcel.writeString(createdAt)
		parcel.writeDouble(price)
		// The property is copied into a local so the null check smart-casts it for the call below.
		val categoriesDetails = this.categoriesDetails
		if (categoriesDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			categoriesDetails.writeToParcel(parcel, flags)
		}
		parcel.writeInt(V)
		parcel.writeString(included)
		parcel.writeString(offerEndDateTime)
		// A null list is written as a -1 length, and createStringArrayList turns that back into
		// null.
		parcel.writeStringList(productId)
		parcel.writeString(issue)
		parcel.writeInt(level)
		parcel.writeString(subCategoryId)
		parcel.writeString(createdBy)
		parcel.writeString(brandId)
		val brandsDetails = this.brandsDetails
		if (brandsDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			brandsDetails.writeToParcel(parcel, flags)
		}
		parcel.writeString(Id)
		parcel.writeString(time)
		val subcategoriesDetails = this.subcategoriesDetails
		if (subcategoriesDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			subcategoriesDetails.writeToParcel(parcel, flags)
		}
		parcel.writeString(categoryId)
		parcel.writeInt(status)
		val subIssue = this.subIssue
		if (subIssue == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count goes before the items so readSubIssues knows how many records to read. For
			// example, two sub-issues are written as 1, then 2, then two records.
			parcel.writeInt(subIssue.size)
			for (item in subIssue) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<BookingIssuePackage> {
		override fun createFromParcel(parcel: Parcel): BookingIssuePackage {
			// Arguments are read in exactly the order writeToParcel wrote them. The !! on each
			// readString throws if a null string comes back.
			return BookingIssuePackage(
				parcel.readString()!!,
				parcel.readDouble(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readDouble(),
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
				readSubIssues(parcel)
			)
		}

		/**
		 * Mirrors the subIssue block of writeToParcel. A flag of 0 gives null, while a flag of 1
		 * with size 0 gives an empty list.
		 */
		private fun readSubIssues(parcel: Parcel): MutableList<SubIssue>? {
			if (parcel.readInt() == 0) {
				return null
			}
			val size = parcel.readInt()
			val list = ArrayList<SubIssue>(size)
			var i = 0
			// Reads exactly size records. A negative size would never equal i, so the count must
			// come from writeToParcel.
			while (i != size) {
				list.add(SubIssue.CREATOR.createFromParcel(parcel))
				i++
			}
			return list
		}

		/**
		 * Android calls this when it needs an array of this type.
		 */
		override fun newArray(size: Int): Array<BookingIssuePackage?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BookingIssuePackage> = Creator()
	}
}
