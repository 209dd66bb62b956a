/*
 * Reads and writes Product rows in the product table through Room. The constructor builds an
 * INSERT OR REPLACE adapter and a shared DELETE, and insertAll and deleteAll run these inside a
 * transaction through CoroutinesRoom.execute. getAll works differently: it queries on the calling
 * thread, blocks until every row is mapped to a Product, and releases its query before returning.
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

import com.elmero.sony_land.data.database.entity.Product;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDaoImpl implements ProductDao {
	public final RoomDatabase database;
	public final EntityInsertionAdapter insertionAdapter;
	public final SharedSQLiteStatement deleteAllStatement;
	
	/**
	 * This read has no Continuation and no Flow, so the list is complete when the method returns.
	 */
	@Override
	public List<Product> getAll() {
		final String _sql = "SELECT * FROM product";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// This is Room's guard against running this blocking read while a suspending transaction
		// is in progress.
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
			final int _cursorIndexOfHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image");
			final int _cursorIndexOfVote = CursorUtil.getColumnIndexOrThrow(_cursor, "vote");
			final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			// The row count only presizes the list, so an empty product table gives an empty list.
			final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Product _item;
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
				final String _tmpHeaderImage;
				if (_cursor.isNull(_cursorIndexOfHeaderImage)) {
					_tmpHeaderImage = null;
				} else {
					_tmpHeaderImage = _cursor.getString(_cursorIndexOfHeaderImage);
				}
				final Float _tmpVote;
				// vote may be null, and a NULL stays null, while a stored 4.5 comes back as the
				// Float 4.5 through getFloat and autoboxing.
				if (_cursor.isNull(_cursorIndexOfVote)) {
					_tmpVote = null;
				} else {
					_tmpVote = _cursor.getFloat(_cursorIndexOfVote);
				}
				final int _tmpCategoryId;
				// category_id and id have no null branch and are read straight into ints.
				_tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				// The constructor order (title, description, header image, vote, category, id)
				// matches the insert adapter's columns, so each product round-trips field for
				// field.
				_item = new Product(_tmpTitle, _tmpDescription, _tmpHeaderImage, _tmpVote, _tmpCategoryId, _tmpId);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed and _statement passed to release() even if building a Product throws.
			_cursor.close();
			_statement.release();
		}
	}
	
	public ProductDaoImpl(final RoomDatabase  database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public String createQuery() {
				// Bind indices follow this list, from title at 1 to id at 6, and a product whose
				// key already exists is replaced.
				return "INSERT OR REPLACE INTO `product` (`title`,`description`,`header_image`,`vote`,`category_id`,`id`) VALUES (?,?,?,?,?,?)";
			}
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				Product entity = (Product) item;
				if (entity.getTitle() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, entity.getTitle());
				}
				
				if (entity.getDescription() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getDescription());
				}
				
				if (entity.getHeaderImage() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getHeaderImage());
				}
				
				// A non-null Float vote is unboxed and widened to a double for bindDouble, so 4.5f
				// is stored as 4.5, and null goes in as SQL NULL.
				if (entity.getVote() == null) {
					statement.bindNull(4);
				} else {
					statement.bindDouble(4, entity.getVote());
				}
				
				// categoryId and id are bound as longs with no null branch.
				statement.bindLong(5, entity.getCategoryId());
				statement.bindLong(6, entity.getId());
			}
		};
		
		deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM product";
			}
		};
	}
	
	@Override
	public Object insertAll(final List<Product> products, Continuation<? super Unit> continuation) {
		// The true flag has Room treat the callable as transactional work, and the callable still
		// opens and closes its own transaction around the insert.
		return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
			@Override
			public Unit call() {
				database.assertNotMainThread();
				database.beginTransaction();
				try {
					// setTransactionSuccessful() is reached only if every product inserts; a throw skips it while the
					// finally still calls endTransaction().
					insertionAdapter.insert(products);
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					database.endTransaction();
				}
			}
		}, continuation);
	}
	
	@Override
	public Object deleteAll(final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() {
				// The DELETE statement is borrowed here and returned on both the normal and the
				// exception path below, so repeated deleteAll calls can reuse it.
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
	
}
