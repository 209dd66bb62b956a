/*
 * Stores DateTime rows in the date_time table through Room: a replacing insert, a delete of every
 * row and a read of all rows. Each write goes through CoroutinesRoom.execute with its transaction
 * flag set and opens and closes its own transaction. The read runs as a cancellable suspending
 * query. The insert adapter and the delete statement are built once, in the constructor, and
 * reused by every call.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.elmero.sony_land.data.database.entity.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DateTimeDaoImpl implements DateTimeDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public DateTimeDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key replace the stored one instead of failing.
        // The id is bound as given, with no nullif as in the download table.
        return "INSERT OR REPLACE INTO `date_time` (`time`,`date`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        DateTime value = (DateTime) item;
        // A null time or date is stored as NULL; value.getData() fills the date column.
        if (value.getTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTime());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM date_time";
      }
    };
  }

  @Override
  public Object insert(final DateTime dateTime, Continuation<? super Unit> continuation) {
    // The true flag makes Room run the block on its transaction dispatcher.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(dateTime);
          // Without this mark endTransaction rolls back. An exception skips it, so a failed insert
          // leaves the table as it was.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled DELETE is borrowed from the shared statement and handed back after the
        // transaction ends, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<DateTime>> continuation) {
    final String _sql = "SELECT * FROM date_time";
    // Borrowed from Room's query pool with no arguments and released in the finally below.
    // Cancelling the coroutine fires the CancellationSignal and stops the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DateTime>>() {
      @Override
      public List<DateTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<DateTime> _result = new ArrayList<DateTime>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The constructor takes time, then date; id is set afterwards. An empty table gives an
            // empty list.
            final DateTime _item = new DateTime(_cursor.getString(_cursorIndexOfTime), _cursor.getString(_cursorIndexOfDate));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
