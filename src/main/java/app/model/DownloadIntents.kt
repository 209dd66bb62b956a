package app.model

import com.elmero.sony_land.data.database.entity.Download

/**
 * A DownloadIntent made with the parameter names ApplicationsViewModel passes (Kotlin names no
 * argument of the Java constructor). The destination path starts out empty, as in the constructor.
 */
fun DownloadIntent(
    downloadUrl: String,
    referrerUrl: String,
    fileName: String,
    applicationId: String,
    mimeType: String?,
    userAgent: String,
    operationAfterDownload: Download.OperationAfterDownload
) = DownloadIntent(downloadUrl, referrerUrl, fileName, applicationId, userAgent, mimeType, operationAfterDownload, null, null)
