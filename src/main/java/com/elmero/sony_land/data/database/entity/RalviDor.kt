/*
 * Holds an entry that Gson fills from JSON with title, description, image, order and id, and makes
 * it Parcelable. Every field is non-null, so the parcel is always three strings followed by two
 * ints. The write and read sides must stay in the same order.
 */
package com.elmero.sony_land.data.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RalviDor(
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("order")
    var order: Int,
    @SerializedName("id")
    var id: Int
):Parcelable{
    /**
     * If two reads were swapped, order and id would trade values without any error, since both are
     * ints.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            writeString(title)
            writeString(description)
            writeString(image)
            writeInt(order)
            writeInt(id)
        }
    }
    /**
     * The framework needs this object to be named CREATOR in order to rebuild a RalviDor from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<RalviDor> {
        override fun createFromParcel(parcel: Parcel): RalviDor {
            return RalviDor(parcel)
        }

        override fun newArray(size: Int): Array<RalviDor?> {
            return arrayOfNulls(size)
        }
    }
}
