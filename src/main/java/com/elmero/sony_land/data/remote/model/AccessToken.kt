/*
 * A Gson model of the token pair, read from the access_token and refresh_token JSON fields.
 */
package com.elmero.sony_land.data.remote.model

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
)
