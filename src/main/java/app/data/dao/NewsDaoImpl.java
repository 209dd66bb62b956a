/*
 * Stores and reads News rows through Room. Writes use two statements built once in the
 * constructor, an INSERT OR REPLACE adapter and a shared DELETE on the news table, and
 * CoroutinesRoom.execute runs each inside its own transaction. Reads come back as a Flow: getAll
 * prepares one query and passes CoroutinesRoom.createFlow a callable that maps each cursor row to
 * a News. The flow re-runs that callable when Room reports a change to the news table, so a later
 * insertAll or deleteAll leads to a fresh list being emitted.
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
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import com.elmero.sony_land.data.database.entity.News;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsDaoImpl implements NewsDao {
	public final RoomDatabase database;
	public final EntityInsertionAdapter insertionAdapter;
	
	public final SharedSQLiteStatement deleteAllStatement;
	
	public NewsDaoImpl(RoomDatabase database) {
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public String createQuery() {
				// Bind indices follow this column list: title 1, description 2, header_image 3,
				// url 4, id 5. A clashing key replaces the old row instead of failing the batch.
				return "INSERT OR REPLACE INTO `news` (`title`,`description`,`header_image`,`url`,`id`) VALUES (?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				News entity = (News) item;
				// The title column is filled from getTitlt, and each text column is bound as NULL
				// when its getter returns null.
				if (entity.getTitlt() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, entity.getTitlt());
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
				if (entity.getUrl() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getUrl());
				}
				// id is bound as a long with no null branch.
				statement.bindLong(5, entity.getId());
			}
		};
		deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE  FROM news";
			}
		};
	}
	
	@Override
	public Flow<List<News>> getAll() {
		final String _sql = "SELECT * FROM news";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The false flag keeps the query outside a transaction, and the table array names news as
		// the only table whose changes trigger another run.
		return CoroutinesRoom.createFlow(database, false, new String[]{"news"}, new Callable<List<News>>() {
			@Override
			public List<News> call() {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					// Column positions are looked up by name on every run, so the column order of
					// SELECT * does not matter; a missing column throws instead of reading the
					// wrong field.
					final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
					final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
					final int _cursorIndexOfHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image");
					final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					// The row count only presizes the list, so an empty table gives an empty list,
					// not null.
					final List<News> _result = new ArrayList<News>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final News _item;
						final String _tmpTitlt;
						if (_cursor.isNull(_cursorIndexOfTitle)) {
							_tmpTitlt = null;
						} else {
							_tmpTitlt = _cursor.getString(_cursorIndexOfTitle);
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
						final String _tmpUrl;
						if (_cursor.isNull(_cursorIndexOfUrl)) {
							_tmpUrl = null;
						} else {
							_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
						}
						final int _tmpId;
						// id is read without a null check and is passed to the constructor as an
						// int.
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						// The argument order matches the reads above: a row ("A", NULL, "h.png",
						// "u", 3) becomes News("A", null, "h.png", "u", 3).
						_item = new News(_tmpTitlt, _tmpDescription, _tmpHeaderImage, _tmpUrl, _tmpId);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
			
			// _statement is passed to release() only here, not in a finally inside call(), so every run
			// of call() reuses the same statement.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}
	
	@Override
	public Object insertAll(List<News> news, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() {
				database.assertNotMainThread();
				database.beginTransaction();
				try {
					// setTransactionSuccessful() is reached only if every row inserts; a throw skips it while the finally
					// still calls endTransaction().
					insertionAdapter.insert(news);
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
				// The shared DELETE is borrowed for this one call, and both exits below give it
				// back.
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
