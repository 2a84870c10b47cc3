/*
 * Describes a category and its subcategories, decoded by Gson, and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so adding or moving a field means
 * changing both. The subcategory list goes out as a presence flag, then a size, then each
 * SubCategory's own parcel data, which is read back through SubCategory.CREATOR. toString returns
 * only the name, so the object can be shown wherever a text form is needed.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("modifiedAt")
    val modifiedAt: String = "",
    @SerializedName("__v")
    val V: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("logo")
    val logo: String? = "",
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("subCategories")
    val subCategories: List<SubCategory>?= mutableListOf(),
    @SerializedName("status")
    val status: Int = 0
) : Parcelable {

    /**
     * Widgets that show items through toString, such as an ArrayAdapter, display the category's
     * name.
     */
    override fun toString() = name

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.createdAt)
        out.writeInt(this.level)
        out.writeString(this.modifiedAt)
        out.writeInt(this.V)
        out.writeString(this.name)
        out.writeString(this.logo)
        out.writeString(this.Id)
        out.writeString(this.type)
        // 0 marks a null list, 1 a list followed by its size and items
        if (this.subCategories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subCategories.size)
            for (subCategory in subCategories)
                // Each subcategory writes itself inline, so the reader must consume exactly what
                // SubCategory writes before it reads status.
                subCategory.writeToParcel(out,flags)
        }
        out.writeInt(this.status)
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Because of !!, createdAt, modifiedAt, name, Id and type must be non-null in the
            // parcel; only logo may be null.
            val createdAt = parcel.readString()!!
            val level = parcel.readInt()
            val modifiedAt = parcel.readString()!!
            val V = parcel.readInt()
            val name = parcel.readString()!!
            val logo = parcel.readString()
            val Id = parcel.readString()!!
            val type = parcel.readString()!!
            // For example, flag 1 and size 2 read two SubCategory records before status, while
            // flag 0 yields null and goes straight to status.
            val subCategories  = if (parcel.readInt() == 0) null else {
                val subCatsSize = parcel.readInt()
                val subCats = arrayListOf<SubCategory>()
                for (i in 0 until subCatsSize) {
                    val subCat = SubCategory.CREATOR.createFromParcel(parcel)
                    subCats.add(subCat)
                }
                subCats
            }
            val status = parcel.readInt()
            return Category(createdAt, level, modifiedAt, V, name, logo, Id, type, subCategories, status)
        }

        override fun newArray(size: Int) : Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
