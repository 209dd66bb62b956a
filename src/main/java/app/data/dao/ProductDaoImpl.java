package app.data.dao;

import android.database.Cursor;

import com.elmero.sony_land.data.database.entity.Product;

import db.flow.w_2;
import db.flow.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDaoImpl implements ProductDao {
	public final d1.u_2 database;
	public final d1.m_2 insertionAdapter;
	public final y_2 deleteAllStatement;
	
	@Override
	public List<Product> getAll() {
		final String _sql = "SELECT * FROM product";
		final w_2 _statement = w_2.b(_sql, 0);
		// getAll runs its query inside this method and returns the finished list, so the caller
		// waits until every row is read.
		database.b();
		Cursor _cursor = f1.c_2.a(database, _statement, false, null);
		try {
			// Column indices are looked up by name once, before the loop, so the order of columns
			// from SELECT * does not matter.
			final int _cursorIndexOfTitle = f1.b_2.b(_cursor, "title");
			final int _cursorIndexOfDescription = f1.b_2.b(_cursor, "description");
			final int _cursorIndexOfHeaderImage = f1.b_2.b(_cursor, "header_image");
			final int _cursorIndexOfVote = f1.b_2.b(_cursor, "vote");
			final int _cursorIndexOfCategoryId = f1.b_2.b(_cursor, "category_id");
			final int _cursorIndexOfId = f1.b_2.b(_cursor, "id");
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
				// vote is a boxed Float so a NULL column stays null; category_id and id are read
				// as plain ints with no null check.
				final Float _tmpVote;
				if (_cursor.isNull(_cursorIndexOfVote)) {
					_tmpVote = null;
				} else {
					_tmpVote = _cursor.getFloat(_cursorIndexOfVote);
				}
				final int _tmpCategoryId;
				_tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item = new Product(_tmpTitle, _tmpDescription, _tmpHeaderImage, _tmpVote, _tmpCategoryId, _tmpId);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed and _statement passed to o() even if building a Product throws.
			_cursor.close();
			_statement.o();
		}
	}
	
	public ProductDaoImpl(final d1.u_2  database) {
		this.database = database;
		this.insertionAdapter = new d1.m_2(database, 1) {
			@Override
			public String c() {
				return "INSERT OR REPLACE INTO `product` (`title`,`description`,`header_image`,`vote`,`category_id`,`id`) VALUES (?,?,?,?,?,?)";
			}
			@Override
			public void e(h1.e_2 statement, Object item) {
				// Bind positions 1 to 6 follow the column order in the INSERT string; vote at 4 is
				// the only non-text column with a null branch.
				Product entity = (Product) item;
				if (entity.getTitle() == null) {
					statement.E(1);
				} else {
					statement.s(1, entity.getTitle());
				}
				
				if (entity.getDescription() == null) {
					statement.E(2);
				} else {
					statement.s(2, entity.getDescription());
				}
				
				if (entity.getHeaderImage() == null) {
					statement.E(3);
				} else {
					statement.s(3, entity.getHeaderImage());
				}
				
				if (entity.getVote() == null) {
					statement.E(4);
				} else {
					statement.G(4, entity.getVote());
				}
				
				statement.b0(5, entity.getCategoryId());
				statement.b0(6, entity.getId());
			}
		};
		
		deleteAllStatement = new y_2(database) {
			@Override
			public String c() {
				return "DELETE FROM product";
			}
		};
	}
	
	@Override
	public Object insertAll(final List<Product> products, ua.d_2<? super ra.j_2> continuation) {
		return d1.j_2.c(this.database, true, new Callable<ra.j_2>() {
			@Override
			public ra.j_2 call() {
				database.a();
				database.i();
				try {
					// m() is reached only if every product inserts; a throw skips it while the
					// finally still calls j().
					insertionAdapter.f(products);
					database.m();
					return ra.j_2.a;
				} finally {
					database.j();
				}
			}
		}, continuation);
	}
	
	@Override
	public Object deleteAll(final ua.d_2<? super ra.j_2> continuation) {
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
	
}
