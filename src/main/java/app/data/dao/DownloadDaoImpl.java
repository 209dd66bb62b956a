/*
 * Maps Download objects to the download table and back. bindDownload fills both the insert and the
 * update statements, and readDownloads turns a cursor into Downloads, so both follow the same
 * column set. Insert and delete block the caller inside their own transaction, while update and
 * the reads go through CoroutinesRoom. The operation enum is stored by its name and read back with
 * valueOf.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.elmero.sony_land.data.database.entity.Download;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final EntityDeletionOrUpdateAdapter updateAdapter;

  public final EntityDeletionOrUpdateAdapter deletionAdapter;

  public DownloadDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 (a new download) into NULL, so SQLite gives the row a new id.
        return "INSERT OR REPLACE INTO `download` (`url`,`filepath`,`size`,`bytes_received`,`application_id`,`time`,`operation_after_download`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        bindDownload(stmt, (Download) item);
      }
    };
    // OR ABORT makes a constraint clash fail the update and throw instead of replacing a row.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `download` SET `url` = ?,`filepath` = ?,`size` = ?,`bytes_received` = ?,`application_id` = ?,`time` = ?,`operation_after_download` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        bindDownload(stmt, (Download) item);
        // Position 9 is the WHERE key, and bindDownload already put the id at 8. A download with
        // id 5 runs SET … id = 5 WHERE id = 5, so the key never changes.
        stmt.bindLong(9, ((Download) item).getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        // Only the id is bound, so deletion matches on id and ignores every other field.
        stmt.bindLong(1, ((Download) item).getId());
      }
    };
  }

  // Binds the eight columns in the order of the INSERT and UPDATE strings, id last.
  static void bindDownload(SupportSQLiteStatement stmt, Download value) {
    // Only applicationId is checked here, and a null one is stored as NULL; the other values are
    // bound as given.
    stmt.bindString(1, value.getUrl());
    stmt.bindString(2, value.getFilepath());
    stmt.bindLong(3, value.getSize());
    stmt.bindLong(4, value.getBytesReceived());
    if (value.getApplicationId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getApplicationId());
    }
    stmt.bindLong(6, value.getTime());
    // The enum is stored by name, so renaming a constant makes valueOf in readDownloads throw for
    // rows already saved.
    stmt.bindString(7, value.getOperationAfterDownload().name());
    // An id of 0 becomes NULL through the insert's nullif, but the update binds it unchanged.
    stmt.bindLong(8, value.getId());
  }

  @Override
  public long insert(final Download download) {
    // Room throws if this blocking call runs inside a suspending transaction's coroutine context.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid of the inserted row. On failure the exception skips
      // setTransactionSuccessful and the insert is rolled back.
      final long _result = insertionAdapter.insertAndReturnId(download);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object getAll(Continuation<? super List<Download>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag makes this a plain read outside a transaction; the CancellationSignal stops
    // the query if the coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Download>>() {
      @Override
      public List<Download> call() throws Exception {
        try {
          return readDownloads(_statement);
        } finally {
          // Each getAll call acquires its own statement and returns it to the pool once its one
          // read ends.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDownloads(Continuation<? super List<Download>> continuation) {
    // Runs the same query and gives the same result as getAll.
    return getAll(continuation);
  }

  @Override
  public Flow<List<Download>> getDownloadsFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download", 0);
    // Room watches only the download table, so a write to any other table emits nothing here.
    return CoroutinesRoom.createFlow(database, false, new String[]{"download"}, new Callable<List<Download>>() {
      @Override
      public List<Download> call() throws Exception {
        return readDownloads(_statement);
      }

      @Override
      public void finalize() {
        // The statement is reused by every re-query of the flow, so it goes back to the pool only
        // when the callable is finalized, not after each read.
        _statement.release();
      }
    });
  }

  @Override
  public Object update(final Download download, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(download);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Download download) {
    // Uses the same guard and transaction as insert.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(download);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Reads every row of the query. The caller owns and releases the statement, while the cursor is
  // closed here even when reading fails.
  public final List<Download> readDownloads(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes_received");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_after_download");
      final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Download _item = new Download();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setFilepath(_cursor.getString(_cursorIndexOfFilepath));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setBytesReceived(_cursor.getLong(_cursorIndexOfBytesReceived));
        // Only application_id is checked for NULL. An empty table gives an empty list.
        _item.setApplicationId(_cursor.isNull(_cursorIndexOfApplicationId) ? null : _cursor.getString(_cursorIndexOfApplicationId));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        // valueOf throws IllegalArgumentException for a stored name that matches no constant.
        _item.setOperationAfterDownload(Download.OperationAfterDownload.valueOf(_cursor.getString(_cursorIndexOfOperation)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
