/*
 * Gson-mapped startup payload bundling a server date, product data, news and banner lists, contact
 * details and update status, with database entities filled straight from the JSON.
 */
package com.elmero.sony_land.data.remote.model

import com.google.gson.annotations.SerializedName
import com.elmero.sony_land.data.database.entity.Banner
import com.elmero.sony_land.data.database.entity.ContactInformation
import com.elmero.sony_land.data.database.entity.DateTime
import com.elmero.sony_land.data.database.entity.News

data class SplashResponse(
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("product")
    var product: ProductResponse,
    @SerializedName("news")
    var news: List<News> ,
    @SerializedName("banner")
    val banner: List<Banner> ,
    @SerializedName("contact")
    val contactInfo: ContactInformation,
    @SerializedName("updateStatus")
    val updateState: UpdateState
)
