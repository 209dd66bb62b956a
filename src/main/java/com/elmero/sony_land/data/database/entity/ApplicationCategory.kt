package com.elmero.sony_land.data.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keyed by the server's id. Parcelize builds the Parcelable code from the constructor properties,
 * so a category can travel in a Bundle.
 */
@Entity
@Parcelize
data class ApplicationCategory(
    /** name of the category */
    @SerializedName("title") var title: String,

    /** description of the category */
    @SerializedName("description") var description: String,

    /** Link to image */
    @SerializedName("image") var image: String,

    /** the order of the category */
    @SerializedName("order") var order: Int,

    @SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    var id: Int
) : Parcelable
