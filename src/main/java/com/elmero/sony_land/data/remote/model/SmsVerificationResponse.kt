/*
 * Gson-mapped reply holding a server message string and a token string.
 */
package com.elmero.sony_land.data.remote.model

import com.google.gson.annotations.SerializedName

data class SmsVerificationResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("token")
    val token: String,
)
