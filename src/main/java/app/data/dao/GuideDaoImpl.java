/*
 * Implements GuideDao on a Room database. The constructor builds two reusable statements: an
 * INSERT OR REPLACE adapter for Guide rows and a shared DELETE for the whole guide table. Each
 * public method wraps its work in a Callable that CoroutinesRoom.execute runs with the transaction
 * flag set. Inside that callable the work also sits in its own begin/end transaction pair, and
 * both methods resume the caller with Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.Guide;

import converter.Converters;
import androidx.room.SharedSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

public final class GuideDaoImpl implements GuideDao {
	public final RoomDatabase database;
	public final EntityInsertionAdapter insertionAdapter;
	/**
	 * One converter instance serves every bind call, turning the images list into the single text
	 * value stored in column 4.
	 */
	public final Converters imageConverter = new Converters();
	public final SharedSQLiteStatement deleteAllStatement;
	
	public GuideDaoImpl(RoomDatabase database) {
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public String createQuery() {
				// The placeholder order fixes the bind indices, from title at 1 to id at 7. A row
				// that clashes with an existing key replaces it, so inserting the same guide twice
				// leaves one row with the later values.
				return "INSERT OR REPLACE INTO `guide` (`title`,`description`,`header_image`,`images`,`video`,`guide_category_id`,`id`) VALUES (?,?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				Guide entity = (Guide) item;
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
				// A null result from imagesToString is stored as SQL NULL, and any string it
				// returns is stored unchanged.
				List<String> _tmp = entity.getImages();
				String _tmp1 = imageConverter.imagesToString(_tmp);
				if (_tmp1 == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, _tmp1);
				}
				if (entity.getVideo() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.getVideo());
				}
				// Column 6, guide_category_id, is filled from getRalviDorId; neither this value
				// nor id has a null branch.
				statement.bindLong(6, entity.getRalviDorId());
				statement.bindLong(7, entity.getId());
			}
		};
		deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM guide";
			}
		};
	}
	
	@Override
	public Object insert(List<Guide> guides, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() {
				database.assertNotMainThread();
				database.beginTransaction();
				try {
					// setTransactionSuccessful() is reached only if every row binds and inserts; a throw skips it while
					// the finally still calls endTransaction().
					insertionAdapter.insert(guides);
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
				// The shared DELETE is borrowed before the transaction opens and handed back on
				// both the success and the failure path, so later deleteAll calls can reuse it.
				final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
				database.assertNotMainThread();
				database.beginTransaction();
				Unit result;
				try {
					_stmt.executeUpdateDelete();
					database.setTransactionSuccessful();
					result = Unit.INSTANCE;
				} catch (Throwable e) {
					// The transaction is closed without being marked successful, so the delete
					// rolls back before the error propagates.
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
