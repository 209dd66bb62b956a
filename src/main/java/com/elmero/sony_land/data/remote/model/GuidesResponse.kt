/*
 * A Gson model of the guides page answer: the guides under the key "guide" and the RalviDor
 * entries under "ralviDor".
 */
package com.elmero.sony_land.data.remote.model

import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.data.database.entity.RalviDor
import com.google.gson.annotations.SerializedName

data class GuidesResponse(
    @SerializedName("guide")
    val guide: List<Guide>,
    @SerializedName("ralviDor")
    val ralviDor: List<RalviDor>,
)
