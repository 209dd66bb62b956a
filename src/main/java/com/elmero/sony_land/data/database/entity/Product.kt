/*
 * Holds a product that Gson fills from JSON, including its vote and category_id, and makes it
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same field order. The
 * nullable vote is stored as an int flag: 1 followed by the float, or 0 alone.
 */
package com.elmero.sony_land.data.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("title")
    var title:String,
    @SerializedName("description")
    var description:String,
    @SerializedName("header_image")
    var headerImage:String,
    @SerializedName("vote")
    var vote:Float?,
    @SerializedName("category_id")
    var categoryId:Int,
    var id:Int
):Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            writeString(title)
            writeString(description)
            writeString(headerImage)
            // a presence flag precedes the nullable vote
            vote?.let {
                writeInt(1)
                writeFloat(it)
            } ?:run{
                writeInt(0)
            }
            writeInt(categoryId)
            writeInt(id)
        }
    }
    /**
     * Android looks up this object by the name CREATOR when it unparcels a Product.
     */
    companion object CREATOR : Parcelable.Creator<Product>{
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
