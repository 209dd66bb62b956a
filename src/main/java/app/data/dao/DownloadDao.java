/*
 * Both getAll and getDownloads return one snapshot of every row, and getDownloadsFlow is the
 * watched form of the same read.
 */
package app.data.dao;

import com.elmero.sony_land.data.database.entity.Download;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Rows of the download table. insert and delete run on the calling thread (the download
 * workers); the others are suspending or a Flow.
 */
public interface DownloadDao {

    /**
     * Returns the row id given to the download.
     */
    long insert(Download download);

    Object getAll(Continuation<? super List<Download>> continuation);

    Object getDownloads(Continuation<? super List<Download>> continuation);

    /**
     * Emits the download list again after every change to the table.
     */
    Flow<List<Download>> getDownloadsFlow();

    /**
     * Update and delete match the stored row by the download's id, so a download with no matching
     * row changes nothing.
     */
    Object update(Download download, Continuation<? super Unit> continuation);

    void delete(Download download);
}
