/*
 * Holds one issue package as Gson reads it from JSON, with each property mapped to its JSON key by
 * the aliased SerializedName annotation, and lets it pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, since a Parcel has no field names. Nested objects and lists are preceded by an int flag,
 * so a null on the writing side comes back as null.
 */
package com.misabex.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are absent keep these values.
 */
data class IssuePackage(
    @b_2("modifiedAt")
   val modifiedAt : String = "",
    @b_2("discountPrice")
   val discountPrice : Int = 0,
    @b_2("offerText")
   val offerText : String = "",
    @b_2("excluded")
   val excluded : String = "",
    @b_2("offerStartDateTime")
    val offerStartDateTime : String = "",
    @b_2("createdAt")
   val createdAt : String = "",
    @b_2("price")
   val price : Int = 0,
    @b_2("categoriesDetails")
   val categoriesDetails : Category? = null,
    @b_2("__v")
    val V : Int = 0,
    @b_2("included")
   val included : String = "",
    @b_2("offerEndDateTime")
   val offerEndDateTime : String = "",
    @b_2("productId")
   val productId : List<String>? = arrayListOf<String>(),
    @b_2("issue")
   val issue : String = "",
    @b_2("level")
   val level : Int = 0,
    @b_2("subCategoryId")
   val subCategoryId : String = "",
    @b_2("createdBy")
   val createdBy : String = "",
    @b_2("brandId")
   val brandId : String = "",
    @b_2("brandsDetails")
   val brandsDetails : Brand? = null,
    @b_2("_id")
    val Id : String = "",
    @b_2("time")
   val time : String = "",
    @b_2("subcategoriesDetails")
   val subcategoriesDetails : SubCategory? = null,
    @b_2("categoryId")
   val categoryId : String = "",
    @b_2("status")
   val status : Int = 0,
    @b_2("pincodes")
    val pincodes : List<PincodePayload>? = arrayListOf<PincodePayload>(),
    @b_2("subIssue")
    var subIssue : List<SubIssue>? = arrayListOf<SubIssue>(),
    @b_2("logo")
    val logo : String? = ""
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them. A flag of 0 gives null;
    // otherwise the nested object follows. For a list, the flag is followed by the element count,
    // so two pincodes are read as 1, 2 and then two PincodePayload entries. A mismatch in order
    // shifts every later read.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() ,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() ,
        if( parcel.readInt() == 0 ) null else Category.CREATOR.createFromParcel( parcel ),
        parcel.readInt() ,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()  ,
        parcel.readString()!!,
        parcel.readInt() ,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if( parcel.readInt() == 0 ) null else Brand.CREATOR.createFromParcel( parcel ),
        parcel.readString()!!,
        parcel.readString()!!,
        if( parcel.readInt() == 0 ) null else SubCategory.CREATOR.createFromParcel( parcel ),
        parcel.readString()!!,
        parcel.readInt() ,
        if ( parcel.readInt() == 0 ) null else MutableList<PincodePayload>( parcel.readInt() ) { PincodePayload.CREATOR.createFromParcel( parcel ) },
        if ( parcel.readInt() == 0 ) null else MutableList<SubIssue>( parcel.readInt() ) { SubIssue.CREATOR.createFromParcel( parcel ) },
        parcel.readString(),
    )

    // Uses with(parcel) so the bare write calls go to the parcel; the parcel is shared with the
    // nested writeToParcel calls.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString( modifiedAt         )
        writeInt( discountPrice       )
        writeString( offerText          )
        writeString( excluded           )
        writeString( offerStartDateTime )
        writeString( createdAt          )
        writeInt( price               )
        // The 1 flag tells the reader to call Category.CREATOR next; 0 alone stands for null.
        if( categoriesDetails == null ) writeInt( 0 ) else { writeInt( 1 ); categoriesDetails!!.writeToParcel( this, flags ) }
        writeInt( V           )
        writeString( included           )
        writeString( offerEndDateTime   )
        // writeStringList also takes a null list, and createStringArrayList returns it as null.
        writeStringList( productId            )
        writeString( issue              )
        writeInt( level               )
        writeString( subCategoryId      )
        writeString( createdBy          )
        writeString( brandId            )
        if( brandsDetails == null ) writeInt( 0 ) else { writeInt( 1 ); brandsDetails!!.writeToParcel( this, flags ) }
        writeString( Id                 )
        writeString( time               )
        if( subcategoriesDetails == null ) writeInt( 0 ) else { writeInt( 1 ); subcategoriesDetails!!.writeToParcel( this, flags ) }
        writeString( categoryId         )
        writeInt( status             )
        // Writes the flag, then the size, then each element, which matches the MutableList(size)
        // read in the constructor.
        if( pincodes == null ) writeInt( 0 ) else { writeInt( 1 ); writeInt( pincodes!!.size ); pincodes!!.forEach { it.writeToParcel( this, flags ) } }
        if( subIssue == null ) writeInt( 0 ) else { writeInt( 1 ); writeInt( subIssue!!.size ); subIssue!!.forEach { it.writeToParcel( this, flags ) } }
        // logo is nullable, so its read in the constructor has no !! check.
        writeString( logo            )
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    // Because this companion object is named CREATOR, it is exposed as the static CREATOR field
    // that Parcelable requires.
    companion object CREATOR : Parcelable.Creator<IssuePackage> {
        override fun createFromParcel(parcel: Parcel): IssuePackage {
            return IssuePackage(parcel)
        }

        /**
         * Only allocates an array of the given size with every slot null; the framework fills it.
         */
        override fun newArray(size: Int): Array<IssuePackage?> {
            return arrayOfNulls(size)
        }
    }
}
