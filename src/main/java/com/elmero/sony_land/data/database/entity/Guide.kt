package com.elmero.sony_land.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room table keyed by the server's id. images needs a registered List<String> type converter.
 * ralviDorId is an Int, unlike Application's String category id.
 */
@Entity
data class Guide(
    /** Guide name */
    @SerializedName("title") var title: String,

    /** Description of the guide */
    @SerializedName("description") var description: String,

    /** Link to the header image of the guide */
    @SerializedName("header_image") var headerImage: String,

    /** List of links to guide images */
    @SerializedName("images") var images: List<String>,

    /** Guide video */
    @SerializedName("video") var video: String,

    /** Category id of the guide */
    @SerializedName("guide_category_id") var ralviDorId: Int,

    @SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    var id: Int,
)
