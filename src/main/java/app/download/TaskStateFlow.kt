package app.download

/**
 * State holder of the download tasks, made by DownloadRepository; nothing reads it yet.
 */
class TaskStateFlow<T>
