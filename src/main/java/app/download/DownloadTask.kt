package app.download

/** DownloadRepository's name for the service's download task. */
typealias DownloadTask = downloader.DownloadTask
