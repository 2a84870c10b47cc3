/*
 * Order-placement reply with an optional order payload, a message and a status flag, parsed by
 * Gson and kept by @Keep from code shrinking; writeToParcel and CREATOR must use the same field
 * order.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class PlaceOrderResponse(

	@JsonName("payload")
	val payload: OrderPayload? = null,

	@JsonName("message")
	val message: String = "",

	@JsonName("status")
	val status: Boolean = false
):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading int marks whether a payload follows
		if (payload == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			payload.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)
		parcel.writeInt(if (status) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PlaceOrderResponse> {
		override fun createFromParcel(parcel: Parcel): PlaceOrderResponse {
			// Mirrors writeToParcel: a 0 flag means no payload, otherwise OrderPayload's creator
			// reads its bytes before message and status are read, and any nonzero status means
			// true.
			return PlaceOrderResponse(
				if (parcel.readInt() == 0) null else OrderPayload.CREATOR.createFromParcel(parcel),
				parcel.readString()!!,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<PlaceOrderResponse?> {
			return arrayOfNulls(size)
		}
	}
}
