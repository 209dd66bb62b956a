/*
 * Stores, clears and reads rows of the banner table through Room, and each call suspends on a
 * coroutine. Writes run under CoroutinesRoom.execute with the transaction flag set. insertAll
 * feeds the whole list through one reused INSERT OR REPLACE, and deleteAll runs a shared DELETE
 * with no condition. getAll runs its SELECT outside a transaction and returns a fresh list of
 * every banner.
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

import com.elmero.sony_land.data.database.entity.Banner;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDaoImpl implements BannerDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public BannerDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Banner with id 0 is inserted with no id of
        // its own, and when id is an integer primary key SQLite then assigns one. Any other id is
        // kept, and OR REPLACE overwrites an existing row with that id.
        return "INSERT OR REPLACE INTO `banner` (`image`,`link`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        Banner value = (Banner) item;
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        // The id is always bound, even when it is 0; the nullif in the SQL is what converts 0.
        stmt.bindLong(3, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banner";
        return _query;
      }
    };
  }

  // An empty list commits an empty transaction and leaves the table unchanged.
  @Override
  public Object insertAll(final List<Banner> flowBanners, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // setTransactionSuccessful() is reached only after all banners are written; endTransaction() runs in finally on every path.
          insertionAdapter.insert(flowBanners);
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
        // Acquired before the transaction and released on both paths below once the transaction
        // ends, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // begin transaction
        database.assertNotMainThread();
        database.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } catch (Throwable _throwable) {
          // On failure endTransaction() runs first, then release() receives the statement, then the throwable is
          // rethrown as is.
          database.endTransaction();
          deleteAllStatement.release(_stmt);
          throw _throwable;
        }
        database.endTransaction();
        // release the shared statement
        deleteAllStatement.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<Banner>> continuation) {
    final String _sql = "SELECT * FROM banner";
    // Used once here: it is released with the cursor in the finally block of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false skips the transaction, since the read is a single statement.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Banner>>() {
      @Override
      public List<Banner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the row count, so an empty table gives an empty list. Rows follow
          // SQLite's order because there is no ORDER BY.
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Banner _item;
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor order is image, link, id; a NULL image or link stays null.
            _item = new Banner(_tmpImage, _tmpLink, _tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor closes before the statement is released, and both steps run even when
          // reading throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
