/*
 * Room table of banners, each an image URL with an optional link, keyed by the server-supplied id
 * from JSON.
 */
package com.elmero.sony_land.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Banner (
    @SerializedName("image")
    val image: String,

    @SerializedName("link")
    val link: String?,

    @SerializedName("id") @PrimaryKey(autoGenerate = false)
    var id : Int
) {
}
