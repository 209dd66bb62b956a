/*
 * Maps ProductCategory objects to and from the product_category table through Room. The
 * constructor prepares an INSERT OR REPLACE adapter and a shared DELETE, which insertAll and
 * deleteAll run inside a transaction through CoroutinesRoom.execute. getAll builds a fresh query
 * on each call and runs it once through CoroutinesRoom.execute with a CancellationSignal. It turns
 * each cursor row into a ProductCategory and resumes the continuation with the list.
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

import com.elmero.sony_land.data.database.entity.ProductCategory;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductCategoryDaoImpl implements ProductCategoryDao {
	public final RoomDatabase database;
	
	public final EntityInsertionAdapter insertionAdapter;
	
	public final SharedSQLiteStatement deleteAllStatement;
	
	public ProductCategoryDaoImpl(RoomDatabase database) {
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public String createQuery() {
				// Bind indices follow this list: parent_id 1, name 2, id 3. A category whose key
				// already exists is overwritten.
				return "INSERT OR REPLACE INTO `product_category` (`parent_id`,`name`,`id`) VALUES (?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				ProductCategory entity = (ProductCategory) item;
				// parentId may be null, which is stored as SQL NULL; otherwise the Integer is
				// unboxed and widened to a long, so 7 is stored as 7.
				if (entity.getParentId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getParentId());
				}
				if (entity.getName() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getName());
				}
				// id is bound with no null branch.
				statement.bindLong(3, entity.getId());
			}
		};
		deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM product_category";
			}
		};
	}
	
	@Override
	public Object insertAll(List<ProductCategory> productCategories, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() {
				database.assertNotMainThread();
				database.beginTransaction();
				try {
					// setTransactionSuccessful() is reached only if every category inserts; a throw skips it while the
					// finally still calls endTransaction().
					insertionAdapter.insert(productCategories);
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
			public Unit call() {
				final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
				database.assertNotMainThread();
				database.beginTransaction();
				Unit result;
				try {
					_stmt.executeUpdateDelete();
					database.setTransactionSuccessful();
					result = Unit.INSTANCE;
				} catch (Throwable e) {
					// On failure endTransaction() runs, _stmt is passed to release(), and the original Throwable is
					// rethrown unchanged.
					database.endTransaction();
					deleteAllStatement.release(_stmt);
					throw e;
				}
				database.endTransaction();
				// Unlock the shared statement so it can be acquired again
				deleteAllStatement.release(_stmt);
				return result;
			}
		}, continuation);
	}
	
	@Override
	public Object getAll(Continuation<? super List<ProductCategory>> continuation) {
		final String _sql = "SELECT * FROM product_category";
		// No bind arguments are reserved, because the query has no placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// A new signal is made for each call and passed to CoroutinesRoom.execute together with
		// the callable.
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		// The false flag runs this read without opening a transaction.
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
			@Override
			public List<ProductCategory> call() {
				Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					// Indices are resolved by column name, so a table missing any of these three
					// columns throws here before any row is read.
					final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					// The list is presized from the row count, and an empty table yields an empty
					// list.
					final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Integer _tmpParentId;
						// A NULL parent_id stays null instead of becoming 0, and a stored 7 comes
						// back as Integer 7, which mirrors the insert mapping.
						if (_cursor.isNull(_cursorIndexOfParentId)) {
							_tmpParentId = null;
						} else {
							_tmpParentId = Integer.valueOf(_cursor.getInt(_cursorIndexOfParentId));
						}
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						// The argument order parent, name, id mirrors the column order used by the
						// insert adapter.
						final ProductCategory _item = new ProductCategory(_tmpParentId, _tmpName, _tmpId);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
					// The statement goes to release() right after the cursor closes, so each getAll call
					// uses it for one run only.
					_statement.release();
				}
			}
		}, continuation);
	}
}
