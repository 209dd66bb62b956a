/*
 * Gson-mapped account details where family, name and device serial are nullable, while time is
 * declared non-nullable.
 */
package com.elmero.sony_land.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserAccountInformation(
    @SerializedName("family")
    val family: String?,

    @SerializedName("name")
    val name  : String?,

    @SerializedName("time")
    val time : String,

    @SerializedName("device_serial")
    val deviceSerial: String?,
)
