/*
 * Stores RalviDor categories in guide_category and reads them back, alone or with their Guide
 * rows. Inserts and the delete each run in their own transaction through CoroutinesRoom, and the
 * read of one category with its guides holds one transaction across both queries. readRalviDor
 * turns a category row into a RalviDor for every read. loadGuides builds Guides, turning the
 * images text into a list through Converters.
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

import com.elmero.sony_land.data.database.entity.Guide;
import com.elmero.sony_land.data.database.entity.RalviDor;

import converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import relation.RalviDorWithGuides;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RalviDorDaoImpl implements RalviDorDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  // Used only by loadGuides, for the images column.
  public final Converters converters = new Converters();

  public final SharedSQLiteStatement deleteAllStatement;

  public RalviDorDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // order is quoted because ORDER is an SQL keyword. OR REPLACE makes a category whose key
        // is already stored replace the old row.
        return "INSERT OR REPLACE INTO `guide_category` (`title`,`description`,`image`,`order`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        RalviDor value = (RalviDor) item;
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // order and id are ints and always bound; only the three text fields may be NULL.
        stmt.bindLong(4, value.getOrder());
        stmt.bindLong(5, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM guide_category";
      }
    };
  }

  @Override
  public Object insert(final List<RalviDor> ralviDors, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failing row rolls back every category of
          // the call; an empty list writes nothing.
          insertionAdapter.insert(ralviDors);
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
        // The shared DELETE is borrowed before the transaction and returned after it ends, whether
        // or not it succeeded.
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
  public Object getAll(Continuation<? super List<RalviDor>> continuation) {
    // Each call gets a fresh pooled statement and releases it after the read; the
    // CancellationSignal stops the query if the coroutine is cancelled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM guide_category", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RalviDor>>() {
      @Override
      public List<RalviDor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<RalviDor> _result = new ArrayList<RalviDor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRalviDor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWithGuides(final int id, Continuation<? super List<RalviDorWithGuides>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM guide_category WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The category and its guides are read inside one transaction.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<RalviDorWithGuides>>() {
      @Override
      public List<RalviDorWithGuides> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final List<RalviDorWithGuides> _result = new ArrayList<RalviDorWithGuides>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RalviDor _ralviDor = readRalviDor(_cursor);
              // Each category row found runs one more query for its guides; a category with no
              // guides gets an empty list.
              _result.add(new RalviDorWithGuides(_ralviDor, loadGuides(_ralviDor.getId())));
            }
            // The cursor closes in the inner finally before the outer finally ends the
            // transaction.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RalviDor>> getRalviDor() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM guide_category", 0);
    // Only guide_category is watched, so a change to the guide table emits nothing here; the read
    // runs outside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"guide_category"}, new Callable<List<RalviDor>>() {
      @Override
      public List<RalviDor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<RalviDor> _result = new ArrayList<RalviDor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRalviDor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement serves every re-query of the flow, so it is released only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  // Looks up each column index by name on every call, so each row repeats the lookups. The
  // constructor takes title, description, image, order, id in that order.
  private RalviDor readRalviDor(Cursor _cursor) {
    return new RalviDor(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
  }

  // The guide rows whose guide_category_id is the given category id.
  private ArrayList<Guide> loadGuides(int ralviDorId) {
    // This column list fixes the positions read below: 0 title, 1 description, 2 header_image, 3
    // images, 4 video, 5 guide_category_id, 6 id. Reordering it means reordering the reads.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT `title`,`description`,`header_image`,`images`,`video`,`guide_category_id`,`id` FROM `guide` WHERE `guide_category_id` = ?", 1);
    _stmt.bindLong(1, ralviDorId);
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final ArrayList<Guide> _result = new ArrayList<Guide>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // images is stored as one string and turned into a list by Converters; the other text
        // columns pass through as read.
        _result.add(new Guide(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2),
            converters.toStringList(_cursor.getString(3)), _cursor.getString(4), _cursor.getInt(5),
            _cursor.getInt(6)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs inside the transaction of getWithGuides. Its statement is its own and is freed here
      // along with the cursor.
      _stmt.release();
    }
  }
}
