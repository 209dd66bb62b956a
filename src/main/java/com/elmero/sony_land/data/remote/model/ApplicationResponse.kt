/*
 * A Gson model of an answer whose application list sits under the JSON key "data".
 */
package com.elmero.sony_land.data.remote.model

import com.elmero.sony_land.data.database.entity.Application
import com.google.gson.annotations.SerializedName

data class ApplicationResponse(
    @SerializedName("data")
    val data: List<Application>,
)
