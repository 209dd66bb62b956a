/*
 * Reads and writes the application_category table through Room, and for the by-id lookup also
 * joins each category row to its rows in the application table. Writes run inside transactions
 * through CoroutinesRoom.execute. observeAll re-runs its query as a Flow whenever
 * application_category changes, and getAll reads on the calling thread.
 * getCategoryWithApplications first collects the category ids as text keys. loadApplications then
 * fills one list per key with an IN query for each batch of up to 999 keys, and the cursor is read
 * a second time to pair each category with its list. The insert adapter and delete statement are
 * built once in the constructor and reused by every call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.elmero.sony_land.data.database.entity.Application;
import com.elmero.sony_land.data.database.entity.ApplicationCategory;

import converter.Converters;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import relation.ApplicationCategoryWithApplications;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationCategoryDaoImpl implements ApplicationCategoryDao {
  // Every query and transaction here goes through this database, and its change tracking is what
  // makes observeAll's Flow re-emit.
  public final RoomDatabase database;

  // Built once; each insertAll call reuses it and binds one row per list element to the INSERT OR
  // REPLACE statement.
  public final EntityInsertionAdapter insertionAdapter;

  // Used only by loadApplications, to turn the stored images text back into a List<String>.
  public final Converters converters = new Converters();

  // Shared DELETE statement; deleteAll acquires it and must release it on every path so that later
  // calls can reuse it.
  public final SharedSQLiteStatement deleteAllStatement;

  // Only builds the reusable insert adapter and delete statement for this database; no SQL runs
  // here.
  public ApplicationCategoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that hits a constraint conflict replace the stored row instead of
        // failing the batch. Bind indexes in bind() must follow this column order: title 1 through id
        // 5.
        return "INSERT OR REPLACE INTO `application_category` (`title`,`description`,`image`,`order`,`id`) VALUES (?,?,?,?,?)";
      }

      // Called once per list element; each nullable text field is checked because bindString does
      // not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        ApplicationCategory value = (ApplicationCategory) item;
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
        // order and id are numeric and are never null-checked, so they are always bound as
        // integers.
        stmt.bindLong(4, value.getOrder());
        stmt.bindLong(5, value.getId());
      }
    };
    // Reused by every deleteAll call; the query takes no arguments, so the acquired statement
    // needs no binding.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM application_category";
        return _query;
      }
    };
  }

  // Completes with Unit once the rows are committed. An empty list still opens and commits an
  // empty transaction, and a failing element rolls back the earlier rows of the same call.
  @Override
  public Object insertAll(final List<ApplicationCategory> applicationCategories,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor, which keeps it off
    // the main thread that assertNotMainThread checks for.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        database.assertNotMainThread();
        // setTransactionSuccessful() is reached only after every row is written; endTransaction() runs in finally on every path,
        // including when insertion throws partway through the list.
        database.beginTransaction();
        try {
          insertionAdapter.insert(applicationCategories);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the whole table; the shared statement is acquired before the transaction opens and
  // released only after the transaction ends, on both success and failure.
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // begin transaction
        database.assertNotMainThread();
        database.beginTransaction();
        final Unit _result;
        try {
          // The returned count of deleted rows is discarded; deleting from an empty table is not
          // an error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } catch (Throwable _throwable) {
          // On failure endTransaction() runs before the statement is handed to release(), and the original throwable
          // is rethrown unchanged.
          database.endTransaction();
          deleteAllStatement.release(_stmt);
          throw _throwable;
        }
        // The success path keeps the same order as the catch block, ending the transaction and
        // then releasing the statement so that the next acquire can reuse it.
        database.endTransaction();
        // release the shared statement
        deleteAllStatement.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  // The Flow is cold: the query runs when the Flow is collected and again each time Room reports a
  // change to application_category, and each run emits a fresh list. Rows come in whatever order
  // SQLite returns, because there is no ORDER BY.
  @Override
  public Flow<List<ApplicationCategory>> observeAll() {
    final String _sql = "SELECT * FROM application_category";
    // Acquired once for the life of the Flow rather than for each emission, because every re-query
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"application_category"}, new Callable<List<ApplicationCategory>>() {
      @Override
      public List<ApplicationCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the row count; an empty table yields an empty list, never null.
          final List<ApplicationCategory> _result = new ArrayList<ApplicationCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ApplicationCategory _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor order is title, description, image, order, id, which matches the INSERT
            // column order.
            _item = new ApplicationCategory(_tmpTitle, _tmpDescription, _tmpImage, _tmpOrder, _tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released inside call() because each emission re-runs it, so it is
      // handed back when this callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query synchronously on the caller's thread and returns a snapshot list.
  @Override
  public List<ApplicationCategory> getAll() {
    final String _sql = "SELECT * FROM application_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when the caller is inside a suspending Room transaction, where this blocking read is
    // not allowed.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ApplicationCategory> _result = new ArrayList<ApplicationCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationCategory _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ApplicationCategory(_tmpTitle, _tmpDescription, _tmpImage, _tmpOrder, _tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike observeAll, the statement here is used once, so it is released together with the
      // cursor.
      _statement.release();
    }
  }

  // Returns an empty list when no category has that id, and otherwise one entry per matching row.
  @Override
  public Object getCategoryWithApplications(final int id,
      Continuation<? super List<ApplicationCategoryWithApplications>> continuation) {
    final String _sql = "SELECT * FROM application_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The category query and every application query in loadApplications run between beginTransaction() and endTransaction(),
    // inside the same transaction.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<ApplicationCategoryWithApplications>>() {
      @Override
      public List<ApplicationCategoryWithApplications> call() throws Exception {
        // begin transaction
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The map is keyed by the category id read as text, because Application stores
            // application_category_id as a String. Each value starts as an empty list that
            // loadApplications fills.
            final ArrayMap<String, ArrayList<Application>> _collectionApplication = new ArrayMap<String, ArrayList<Application>>();
            while (_cursor.moveToNext()) {
              // getString on the integer id gives its text form; for example, id 7 becomes key
              // "7". That text must equal the stored application_category_id for any application
              // to match.
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // A repeated id maps to the list already created, so duplicate rows share one list.
              if (_collectionApplication.get(_tmpKey) == null) {
                _collectionApplication.put(_tmpKey, new ArrayList<Application>());
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0 again; without
            // this, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Runs before the second pass, so each list is already filled when it is attached to
            // its category.
            loadApplications(_collectionApplication);
            final List<ApplicationCategoryWithApplications> _result = new ArrayList<ApplicationCategoryWithApplications>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ApplicationCategoryWithApplications _item;
              final ApplicationCategory _tmpApplicationCategory;
              // The category is left null only when all five columns are NULL; any non-null column
              // produces a category object.
              if (! ((_cursor.isNull(_cursorIndexOfTitle)) && (_cursor.isNull(_cursorIndexOfDescription)) && (_cursor.isNull(_cursorIndexOfImage)) && (_cursor.isNull(_cursorIndexOfOrder)) && (_cursor.isNull(_cursorIndexOfId)))) {
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                  _tmpImage = null;
                } else {
                  _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpApplicationCategory = new ApplicationCategory(_tmpTitle, _tmpDescription, _tmpImage, _tmpOrder, _tmpId);
              } else {
                _tmpApplicationCategory = null;
              }
              ArrayList<Application> _tmpApplicationsCollection = null;
              // Uses the same text key as the first pass, so it finds the list that
              // loadApplications filled.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpApplicationsCollection = _collectionApplication.get(_tmpKey_1);
              // Falls back to an empty list, so an entry never carries a null applications
              // collection.
              if (_tmpApplicationsCollection == null) {
                _tmpApplicationsCollection = new ArrayList<Application>();
              }
              _item = new ApplicationCategoryWithApplications(_tmpApplicationCategory, _tmpApplicationsCollection);
              _result.add(_item);
            }
            // Marked successful only after every entry is built; an exception while reading leaves
            // it unmarked, and endTransaction then ends the transaction without committing.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The cursor closes first, then the statement is released, and the outer finally ends
            // the transaction last.
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Fills each list in _map with the Application rows whose application_category_id equals its
  // key; keys with no matching rows keep their empty list. It is called from
  // getCategoryWithApplications, so its queries run inside that method's transaction.
  public final void loadApplications(final ArrayMap<String, ArrayList<Application>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // With no keys there is no IN list to build, and returning here avoids sending an empty IN ().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split into batches of at most 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Application>> _tmpInnerMap = new ArrayMap<String, ArrayList<Application>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows added during a batch call
        // show up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once, a fresh map is started and the counter goes back to 0.
        if (_tmpIndex == 999) {
          loadApplications(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Application>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends any partial batch that is left; when the size is an exact multiple of 999, nothing
      // remains.
      if (_tmpIndex > 0) {
        loadApplications(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `name`,`description`,`apk_url`,`header_image`,`images`,`application_category_id`,`package_name`,`version_name`,`version_code`,`size`,`id` FROM `application` WHERE `application_category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1 and follow key-set iteration order, which does not matter for an IN
    // list.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // There is no ORDER BY, so each list gets its applications in whatever order SQLite returns
    // them.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "application_category_id");
      // Without the key column no row can be matched, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_url");
      final int _cursorIndexOfHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfApplicationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_category_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while(_cursor.moveToNext()) {
        // Each row is matched to its list by the text of application_category_id; a row whose
        // category id is not among the keys gets null and is skipped.
        final ArrayList<Application> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Application _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpApkUrl;
          if (_cursor.isNull(_cursorIndexOfApkUrl)) {
            _tmpApkUrl = null;
          } else {
            _tmpApkUrl = _cursor.getString(_cursorIndexOfApkUrl);
          }
          final String _tmpHeaderImage;
          if (_cursor.isNull(_cursorIndexOfHeaderImage)) {
            _tmpHeaderImage = null;
          } else {
            _tmpHeaderImage = _cursor.getString(_cursorIndexOfHeaderImage);
          }
          final List<String> _tmpImages;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfImages);
          }
          // The images column holds one text value; converters.toStringList turns it back into the
          // list, and it receives null when the column is NULL.
          _tmpImages = converters.toStringList(_tmp);
          final String _tmpApplicationCategoryId;
          if (_cursor.isNull(_cursorIndexOfApplicationCategoryId)) {
            _tmpApplicationCategoryId = null;
          } else {
            _tmpApplicationCategoryId = _cursor.getString(_cursorIndexOfApplicationCategoryId);
          }
          final String _tmpPackageName;
          if (_cursor.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
          }
          final String _tmpVersionName;
          if (_cursor.isNull(_cursorIndexOfVersionName)) {
            _tmpVersionName = null;
          } else {
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
          }
          final String _tmpVersionCode;
          if (_cursor.isNull(_cursorIndexOfVersionCode)) {
            _tmpVersionCode = null;
          } else {
            _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
          }
          final long _tmpSize;
          // size is read as a long and id as an int; neither is null-checked.
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1 = new Application(_tmpName, _tmpDescription, _tmpApkUrl, _tmpHeaderImage, _tmpImages, _tmpApplicationCategoryId, _tmpPackageName, _tmpVersionName, _tmpVersionCode, _tmpSize, _tmpId);
          // Appends to the list shared with the caller's map, which is how the rows reach
          // getCategoryWithApplications.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
