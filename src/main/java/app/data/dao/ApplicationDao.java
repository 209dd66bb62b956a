/*
 * Suspending bulk insert and full delete of application rows; each Object return is Unit or a
 * suspension marker.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.Application;

import java.util.List;

public interface ApplicationDao {

    Object insertAll(List<Application> applications, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
