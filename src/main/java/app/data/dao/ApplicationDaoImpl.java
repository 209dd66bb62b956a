/*
 * Writes and clears the application table through Room, and each call suspends until its
 * transaction finishes. insertAll binds every Application to one reused INSERT OR REPLACE
 * statement, turning the images list into a single text value through converters. deleteAll runs a
 * reused DELETE with no condition. Both run under CoroutinesRoom.execute with the transaction flag
 * set, so each write is atomic for the whole call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.Application;

import converter.Converters;

import androidx.room.SharedSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDaoImpl implements ApplicationDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  // Used only in bind, to store the images list as one text column; ApplicationCategoryDaoImpl
  // reverses this with its own instance when it reads applications.
  public final Converters converters = new Converters();

  public final SharedSQLiteStatement deleteAllStatement;

  public ApplicationDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps in the new row on a constraint conflict. The eleven bind indexes in bind()
        // follow this column order exactly, with id last at 11.
        return "INSERT OR REPLACE INTO `application` (`name`,`description`,`apk_url`,`header_image`,`images`,`application_category_id`,`package_name`,`version_name`,`version_code`,`size`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Invoked once per element; every nullable text field is null-checked because bindString
      // does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        Application value = (Application) item;
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getApkUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApkUrl());
        }
        if (value.getHeaderImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderImage());
        }
        // The list is converted first and only the converted text is null-checked, so whatever
        // fromStringList returns for a null list decides whether column 5 is NULL.
        final String _tmp = converters.fromStringList(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Stored as text; ApplicationCategoryDaoImpl matches it against a category id read as
        // text, so it must hold that id's decimal form, for example "7".
        if (value.getApplicationCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApplicationCategoryId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersionName());
        }
        if (value.getVersionCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersionCode());
        }
        // size and id are primitives, bound as integers in slots 10 and 11 without null checks.
        stmt.bindLong(10, value.getSize());
        stmt.bindLong(11, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM application";
        return _query;
      }
    };
  }

  // An empty list still opens and commits an empty transaction, and a failing element rolls back
  // the earlier rows of the same call.
  @Override
  public Object insertAll(final List<Application> applications,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin transaction
        database.assertNotMainThread();
        // setTransactionSuccessful() is reached only when every row has been written; endTransaction() runs on every path, including
        // when insertion throws.
        database.beginTransaction();
        try {
          insertionAdapter.insert(applications);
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
        // The shared statement is taken before the transaction opens, so both exit paths below
        // must release it after ending the transaction.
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
          // On failure endTransaction() runs first, then the statement goes to release(), then the original throwable
          // is rethrown.
          database.endTransaction();
          deleteAllStatement.release(_stmt);
          throw _throwable;
        }
        // The normal path uses the same order as the catch block: end the transaction, then
        // release the statement for reuse.
        database.endTransaction();
        // release the shared statement
        deleteAllStatement.release(_stmt);
        return _result;
      }
    }, continuation);
  }
}
