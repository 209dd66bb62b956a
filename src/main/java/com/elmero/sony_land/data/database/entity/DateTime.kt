/*
 * Room entity holding time and date strings; the JSON date field maps to the property named data.
 */
package com.elmero.sony_land.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class DateTime(
    @SerializedName("time") var time: String,
    @SerializedName("date") var data: String
) {
    /**
     * Shared default key from DateTimeKt, so records keeping it occupy one row.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Int = DateTimeKt.CURRENT_DATE_TIME_ID;
}
