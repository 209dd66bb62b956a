package app.profile

import java.io.File

class DeleteExtraFilesTask constructor(private val repository: DownloadRepository)  {
    suspend operator fun invoke(){
        repository.downloadDao.getAll().forEach { item->
            // Complete downloads keep their files; only partial ones are extra.
            if(File(item.filepath).exists() && item.size != item.bytesReceived) {
                File(item.filepath).delete()
                // Only records whose file existed at check time are updated.
                repository.downloadDao.update(item)
            }
        }
    }
}
