package com.elmero.sony_land.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room table keyed by the server's id, since autoGenerate is off. Room can store images only
 * through a registered List<String> type converter. versionCode is a String, so comparisons are
 * lexical: "10" sorts before "9".
 */
@Entity
data class Application(
    /** Application name */
    @SerializedName("name") var name: String,

    /** Description of the app */
    @SerializedName("description") var description: String,

    /** Link to apk file */
    @SerializedName("apk_url") var apkUrl: String,

    /** Link to the header image of the app */
    @SerializedName("header_image") var headerImage: String,

    /** List of links to app images */
    @SerializedName("images") var images: List<String>,

    /** Category id of the app */
    @SerializedName("application_category_id") var applicationCategoryId: String,

    /** Package Name of the app */
    @SerializedName("package_name") var packageName: String,

    /** Version name of the app */
    @SerializedName("version_name") var versionName: String,

    /** Version Code of the app */
    @SerializedName("version_code") var versionCode: String,

    /** Size of the app */
    @SerializedName("size") var size: Long,

    @SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    var id: Int,
)
