/*
 * Holds a product category with an optional parent id that Gson fills from JSON, and makes it
 * Parcelable. A flag int comes before the parent id so that null survives the round trip.
 */
package com.elmero.sony_land.data.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("parent_id")
    var parentId:Int?,
    @SerializedName("name")
    var name:String,
    @SerializedName("id")
    var id:Int
):Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            // a presence flag precedes the nullable parent id
            parentId?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            writeString(name)
            writeInt(id)
        }
    }
    companion object CREATOR : Parcelable.Creator<ProductCategory>{
        override fun createFromParcel(parcel: Parcel): ProductCategory = ProductCategory(parcel)

        override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
    }
}
