/*
 * Declares the category table operations: a suspending bulk insert, a full delete and a by-id
 * lookup with linked applications, plus a live Flow of all rows and a blocking read of all rows.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import com.elmero.sony_land.data.database.entity.ApplicationCategory;

import java.util.List;

import relation.ApplicationCategoryWithApplications;

public interface ApplicationCategoryDao {

    Object insertAll(List<ApplicationCategory> applicationCategories, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Flow<List<ApplicationCategory>> observeAll();

    /**
     * Blocking; it returns the list directly and takes no Continuation.
     */
    List<ApplicationCategory> getAll();

    Object getCategoryWithApplications(int id, Continuation<? super List<ApplicationCategoryWithApplications>> continuation);
}
