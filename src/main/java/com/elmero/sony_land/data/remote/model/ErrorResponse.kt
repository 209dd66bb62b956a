/*
 * A Gson model of an error body; message is nullable because the body may lack it.
 */
package com.elmero.sony_land.data.remote.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message")
    val message: String?,
)
