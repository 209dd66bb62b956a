/*
 * Suspending single-row save and by-id lookup for contact information; getById may complete with
 * null when no row matches.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.ContactInformation;

public interface ContactInformationDao {

    Object insert(ContactInformation information, Continuation<? super Unit> continuation);

    Object getById(int id, Continuation<? super ContactInformation> continuation);

}
