/*
 * Stores one row per APK download in the Room table "download". A download is filled from a
 * DownloadIntent with fillWith, and its size and bytesReceived then track progress.
 * operationAfterDownload says whether the finished file is only kept or also installed.
 */
package com.elmero.sony_land.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.DownloadIntent

/**
 * One APK download: the url it comes from, the file it is written to and how far it got. The
 * download counts as complete when bytesReceived equals size.
 */
@Entity(tableName = "download")
class Download {
    /**
     * With autoGenerate, an id left at 0 is treated as unset, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var url: String = ""

    var filepath: String = ""

    var size: Long = 0

    var bytesReceived: Long = 0

    var applicationId: String? = null

    var time: Long = 0

    /**
     * NOP is the default, so a row that was never filled from an intent is only kept, not
     * installed.
     */
    var operationAfterDownload: OperationAfterDownload = OperationAfterDownload.NOP

    /**
     * Takes over the request's url, destination file and what to do once the file is complete.
     */
    fun fillWith(intent: DownloadIntent) {
        // Only these three fields are copied; size, bytesReceived, applicationId and time keep
        // their current values.
        url = intent.url
        filepath = intent.fullDestFilePath
        operationAfterDownload = intent.operationAfterDownload
    }

    enum class OperationAfterDownload {
        NOP,
        INSTALL
    }

    companion object {
        /** Size of a download whose file could not be fetched. */
        const val BROKEN_MARK = -1L
    }
}
