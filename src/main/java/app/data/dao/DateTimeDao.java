/*
 * Declares a suspending insert of one DateTime, deletion of all rows and retrieval of all rows as
 * a list.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.DateTime;

import java.util.List;

public interface DateTimeDao {

    Object insert(DateTime dateTime, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<DateTime>> continuation);
}
