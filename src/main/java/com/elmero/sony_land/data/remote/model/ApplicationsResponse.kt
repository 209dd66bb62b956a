/*
 * A Gson model of an applications answer carrying both the applications and their categories, read
 * from the "applications" and "categories" keys.
 */
package com.elmero.sony_land.data.remote.model

import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.google.gson.annotations.SerializedName

data class ApplicationsResponse(
    @SerializedName("applications")
    val applications: List<Application>,
    @SerializedName("categories")
    val categories: List<ApplicationCategory>,
)
