/*
 * Holds one referral reward transaction read from JSON by Gson, which can also be written to and
 * rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same types. CREATOR exposes Creator to Android.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferralRewardsTrans(
    @SerializedName("transactionType")
    val transactionType: String = "",
    @SerializedName("rewardCoins")
    val rewardCoins: Double? = 0.0,
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("isParent")
    val isParent: Boolean = false,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("modifiedAt")
    val modifiedAt: String = "",
    @SerializedName("__v")
    val V: Int = 0,
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("status")
    val status: Int = 0
):Parcelable{

    /**
     * Writes the fields in declaration order, which is the order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType)
        // nullable value: presence flag first, then the value
        if (rewardCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rewardCoins)
        }
        parcel.writeString(createdAt)
        // A Parcel here stores the boolean as an int, 1 for true and 0 for false, and the reader
        // turns any nonzero value back into true.
        parcel.writeInt(if (isParent) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(modifiedAt)
        parcel.writeInt(V)
        parcel.writeString(Id)
        parcel.writeString(userId)
        parcel.writeInt(status.toInt())
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReferralRewardsTrans> {
        override fun createFromParcel(parcel: Parcel): ReferralRewardsTrans {
            // Arguments are given by position, so they must keep the field order; each
            // readString() is asserted non-null with !!, so reading a null string throws.
            return ReferralRewardsTrans(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().toInt()
            )
        }

        /**
         * Returns a typed array with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<ReferralRewardsTrans?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralRewardsTrans> = Creator()
    }
}
