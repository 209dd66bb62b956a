/*
 * Gson-mapped update status holding a link, a numeric version and an expiry flag.
 */
package com.elmero.sony_land.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateState(
    @SerializedName("update_link")
    val updateLink: String,

    @SerializedName("version")
    val versionCode: Int,

    @SerializedName("is_expire")
    val isExpire : Boolean
)
