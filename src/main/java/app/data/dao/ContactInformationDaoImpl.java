/*
 * Saves and looks up contact_information rows through Room, and both calls suspend. insert writes
 * one row with INSERT OR REPLACE inside a transaction, so saving an id that already exists
 * replaces the stored row instead of failing. getById reads the row with a given id outside a
 * transaction and returns null when none matches.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.elmero.sony_land.data.database.entity.ContactInformation;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInformationDaoImpl implements ContactInformationDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public ContactInformationDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Here id comes first, so bind() puts it at index 1 and the text fields at 2 through 4.
        return "INSERT OR REPLACE INTO `contact_information` (`id`,`address`,`phone_one`,`phone_two`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        ContactInformation value = (ContactInformation) item;
        // The id is bound unconditionally, so an id of 0 is stored as 0 and is not left for the
        // database to assign.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getPhoneOne() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneOne());
        }
        if (value.getPhoneTwo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneTwo());
        }
      }
    };
  }

  // Writes one row per call; a failing insert ends the transaction without committing, and the
  // exception reaches the caller.
  @Override
  public Object insert(final ContactInformation information, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          insertionAdapter.insert(information);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final int id, Continuation<? super ContactInformation> continuation) {
    // The id is bound as a parameter, not concatenated into the SQL; the statement is used once
    // and released with the cursor.
    final String _sql = "SELECT * FROM contact_information where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ContactInformation>() {
      @Override
      public ContactInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // All four columns must exist in the result; a missing one makes getColumnIndexOrThrow
          // throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhoneOne = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_one");
          final int _cursorIndexOfPhoneTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_two");
          final ContactInformation _result;
          // Only the first row is read, and if no row has that id the result is null; for example,
          // getById(3) on an empty table returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPhoneOne;
            if (_cursor.isNull(_cursorIndexOfPhoneOne)) {
              _tmpPhoneOne = null;
            } else {
              _tmpPhoneOne = _cursor.getString(_cursorIndexOfPhoneOne);
            }
            final String _tmpPhoneTwo;
            if (_cursor.isNull(_cursorIndexOfPhoneTwo)) {
              _tmpPhoneTwo = null;
            } else {
              _tmpPhoneTwo = _cursor.getString(_cursorIndexOfPhoneTwo);
            }
            // The constructor takes only the address and the two phones, so id is set afterwards
            // from the cursor.
            _result = new ContactInformation(_tmpAddress, _tmpPhoneOne, _tmpPhoneTwo);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both the found and the not-found paths, and also when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
