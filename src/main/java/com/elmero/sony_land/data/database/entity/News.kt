/*
 * Holds a news item that Gson fills from the JSON keys title, description, header_image and url,
 * and lets it travel between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor must list the fields in the same order. id has no SerializedName, so Gson
 * matches it by its field name.
 */
package com.elmero.sony_land.data.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("title")
    var titlt:String,
    @SerializedName("description")
    var description:String,
    @SerializedName("header_image")
    var headerImage:String,
    @SerializedName("url")
    var url:String? = null,
    var id:Int
):Parcelable {
    /**
     * Reads in writeToParcel's order. The three non-null strings use !!, while url does not,
     * because writeString accepts null and readString returns it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            writeString(titlt)
            writeString(description)
            writeString(headerImage)
            writeString(url)
            writeInt(id)
        }
    }
    /**
     * Android finds the Creator by the name CREATOR when it rebuilds a News from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<News>{
        override fun createFromParcel(parcel: Parcel): News {
            return News(parcel)
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
