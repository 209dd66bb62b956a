/*
 * A Gson model of a guides-by-category answer, with its list under the key "guides".
 */
package com.elmero.sony_land.data.remote.model

import com.elmero.sony_land.data.database.entity.Guide
import com.google.gson.annotations.SerializedName

data class GuideResponse(
    @SerializedName("guides")
    val guides: List<Guide>,
)
