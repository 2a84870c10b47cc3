/*
 * Carries an order record that Gson fills from JSON, with keys mapped through the aliased
 * SerializedName annotation, and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence, so adding or reordering a field means changing both together. CREATOR is
 * the hook the platform uses to rebuild instances, and @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class OrderPayload(
    @JsonName("issueId")
    val issueId: String = "",
    @JsonName("serviceDateTime")
    val serviceDateTime: String = "",
    @JsonName("orderId")
    val orderId: String = "",
    @JsonName("modifiedAt")
    val modifiedAt: String = "",
    @JsonName("orderStatus")
    val orderStatus: OrderStatusPayload? = null,
    @JsonName("subCategoryId")
    val subCategoryId: String = "",
    @JsonName("userId")
    val userId: String = "",
    @JsonName("serviceCenterId")
    val serviceCenterId: String = "",
    @JsonName("addressId")
    val addressId: String = "",
    @JsonName("createdAt")
    val createdAt: String = "",
    @JsonName("subIssueId")
    val subIssueId: String = "",
    @JsonName("servicePrice")
    val servicePrice: String = "",
    @JsonName("createdBy")
    val createdBy: String = "",
    @JsonName("brandId")
    val brandId: String = "",
    @JsonName("__v")
    val V: Int = 0,
    @JsonName("_id")
    val Id: String = "",
    @JsonName("categoryId")
    val categoryId: String = "",

    ) : Parcelable {
    /**
     * Reads each value in the order writeToParcel wrote it; the !! calls rely on every string
     * having been written non-null, which holds because every String property is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // an int flag marks whether the optional status follows
        if (parcel.readInt() == 0) null else parcelableCreator<OrderStatusPayload>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(issueId)
        parcel.writeString(serviceDateTime)
        parcel.writeString(orderId)
        parcel.writeString(modifiedAt)
        // The status is nested inline, so what OrderStatusPayload writes after the flag must be
        // exactly what the constructor's parcelableCreator read consumes.
        if (orderStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(subCategoryId)
        parcel.writeString(userId)
        parcel.writeString(serviceCenterId)
        parcel.writeString(addressId)
        parcel.writeString(createdAt)
        parcel.writeString(subIssueId)
        parcel.writeString(servicePrice)
        parcel.writeString(createdBy)
        parcel.writeString(brandId)
        // The __v counter goes out as an int between brandId and _id, matching the readInt
        // position in the constructor.
        parcel.writeInt(V)
        parcel.writeString(Id)
        parcel.writeString(categoryId)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderPayload> {
        override fun createFromParcel(parcel: Parcel): OrderPayload = OrderPayload(parcel)

        override fun newArray(size: Int): Array<OrderPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPayload> = Creator()
    }
}
