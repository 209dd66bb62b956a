/*
 * Room access to guide categories: a bulk insert, a delete of all rows, a one-off read of every
 * category, a read of one category with its guides, and a watched stream.
 */
package app.data.dao;

import com.elmero.sony_land.data.database.entity.RalviDor;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import relation.RalviDorWithGuides;

/**
 * Guide categories, stored in the guide_category table; a category's guides are the guide rows
 * whose guide_category_id is its id.
 */
public interface RalviDorDao {

    Object insert(List<RalviDor> ralviDors, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<RalviDor>> continuation);

    /**
     * Returns a list, which is empty when no category has the given id.
     */
    Object getWithGuides(int id, Continuation<? super List<RalviDorWithGuides>> continuation);

    /**
     * The categories as a stream; getAll gives one snapshot instead.
     */
    Flow<List<RalviDor>> getRalviDor();
}
