package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.elmero.sony_land.data.database.entity.ProductCategory;

import db.flow.w_2;
import db.flow.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductCategoryDaoImpl implements ProductCategoryDao {
	public final d1.u_2 database;
	
	public final d1.m_2 insertionAdapter;
	
	public final y_2 deleteAllStatement;
	
	public ProductCategoryDaoImpl(d1.u_2 database) {
		this.database = database;
		insertionAdapter = new d1.m_2(database, 1) {
			@Override
			public String c() {
				return "INSERT OR REPLACE INTO `product_category` (`parent_id`,`name`,`id`) VALUES (?,?,?)";
			}
			
			@Override
			public void e(h1.e_2 statement, Object item) {
				// Positions follow the INSERT column order; parent_id is nullable, so null and
				// present values take separate branches, while id at 3 has none.
				ProductCategory entity = (ProductCategory) item;
				if (entity.getParentId() == null) {
					statement.E(1);
				} else {
					statement.b0(1, entity.getParentId());
				}
				if (entity.getName() == null) {
					statement.E(2);
				} else {
					statement.s(2, entity.getName());
				}
				statement.b0(3, entity.getId());
			}
		};
		deleteAllStatement = new y_2(database) {
			@Override
			public String c() {
				return "DELETE FROM product_category";
			}
		};
	}
	
	@Override
	public Object insertAll(List<ProductCategory> productCategories, ua.d_2<? super ra.j_2> continuation) {
		return d1.j_2.c(database, true, new Callable<ra.j_2>() {
			@Override
			public ra.j_2 call() {
				database.a();
				database.i();
				try {
					// m() is reached only if every category inserts; a throw skips it while the
					// finally still calls j().
					insertionAdapter.f(productCategories);
					database.m();
					return ra.j_2.a;
				} finally {
					database.j();
				}
			}
		}, continuation);
	}
	
	@Override
	public Object deleteAll(ua.d_2<? super ra.j_2> continuation) {
		return d1.j_2.c(database, true, new Callable<ra.j_2>() {
			@Override
			public ra.j_2 call() {
				// _stmt is taken before the try, so both exit paths below handle the same
				// instance.
				final h1.e_2 _stmt = deleteAllStatement.a();
				database.a();
				database.i();
				ra.j_2 result;
				try {
					_stmt.x();
					database.m();
					result = ra.j_2.a;
				} catch (Throwable e) {
					// On failure j() runs, _stmt is passed to d(), and the original Throwable is
					// rethrown unchanged.
					database.j();
					deleteAllStatement.d(_stmt);
					throw e;
				}
				database.j();
				// Unlock the shared statement so it can be acquired again
				if (_stmt == deleteAllStatement.c) {
					deleteAllStatement.a.set(false);
				}
				return result;
			}
		}, continuation);
	}
	
	@Override
	public Object getAll(ua.d_2<? super List<ProductCategory>> continuation) {
		final String _sql = "SELECT * FROM product_category";
		final w_2 _statement = w_2.b(_sql, 0);
		// A new CancellationSignal is made for each call and handed over with the query.
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return d1.j_2.b(database, false, _cancellationSignal, new Callable<List<ProductCategory>>() {
			@Override
			public List<ProductCategory> call() {
				Cursor _cursor = f1.c_2.a(database, _statement, false, null);
				try {
					// Column indices are looked up by name once, so the order of columns from
					// SELECT * does not matter.
					final int _cursorIndexOfParentId = f1.b_2.b(_cursor, "parent_id");
					final int _cursorIndexOfName = f1.b_2.b(_cursor, "name");
					final int _cursorIndexOfId = f1.b_2.b(_cursor, "id");
					// The list is sized from the row count; an empty table gives an empty list,
					// never null.
					final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						// Integer rather than int keeps a NULL parent_id as null instead of a
						// number.
						final Integer _tmpParentId;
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
						final ProductCategory _item = new ProductCategory(_tmpParentId, _tmpName, _tmpId);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
					// The statement goes to o() right after the cursor closes, so each getAll call
					// uses it for one run only.
					_statement.o();
				}
			}
		}, continuation);
	}
}
