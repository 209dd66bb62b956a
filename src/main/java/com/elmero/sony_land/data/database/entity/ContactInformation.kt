/*
 * Room entity holding contact details that Gson maps from the address, phone_one and phone_two
 * JSON fields.
 */
package com.elmero.sony_land.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class ContactInformation(@SerializedName("address") val address: String,
                         @SerializedName("phone_one") val phoneOne: String,
                         @SerializedName("phone_two") val phoneTwo: String)
{

    /**
     * Default key comes from ContactInformationKt, not JSON, so instances that keep it share one
     * primary key and one row.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Int = ContactInformationKt.CURRENT_CONTACT_ID;

}
