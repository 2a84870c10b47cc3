/*
 * Holds a city name and its pincodes, read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class PincodePayload(

	@JsonName("cityName")
	val cityName: String = "",

	@JsonName("pincodes")
	val pincodes: List<String>? = ArrayList()
):Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(cityName)
		parcel.writeStringList(pincodes)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PincodePayload> {
		/**
		 * Reads fields in the order writeToParcel wrote them, city name and then the pincode list;
		 * a null list comes back as null.
		 */
		override fun createFromParcel(parcel: Parcel): PincodePayload {
			return PincodePayload(
				parcel.readString()!!,
				parcel.createStringArrayList()
			)
		}

		override fun newArray(size: Int): Array<PincodePayload?> {
			return arrayOfNulls(size)
		}
	}
}
