package app.data.dao;

import android.database.Cursor;

import com.elmero.sony_land.data.database.entity.News;

import db.flow.w_2;
import db.flow.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsDaoImpl implements NewsDao {
	public final d1.u_2 database;
	public final d1.m_2 insertionAdapter;
	
	public final y_2 deleteAllStatement;
	
	public NewsDaoImpl(d1.u_2 database) {
		this.database = database;
		insertionAdapter = new d1.m_2(database, 1) {
			@Override
			public String c() {
				return "INSERT OR REPLACE INTO `news` (`title`,`description`,`header_image`,`url`,`id`) VALUES (?,?,?,?,?)";
			}
			
			@Override
			public void e(h1.e_2 statement, Object item) {
				// Bind positions 1 to 5 follow the column order in the INSERT string; each text
				// field has its own null branch, id never does.
				News entity = (News) item;
				if (entity.getTitlt() == null) {
					statement.E(1);
				} else {
					statement.s(1, entity.getTitlt());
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
				if (entity.getUrl() == null) {
					statement.E(4);
				} else {
					statement.s(4, entity.getUrl());
				}
				statement.b0(5, entity.getId());
			}
		};
		deleteAllStatement = new y_2(database) {
			@Override
			public String c() {
				return "DELETE  FROM news";
			}
		};
	}
	
	@Override
	public ob.b_2<List<News>> getAll() {
		final String _sql = "SELECT * FROM news";
		final w_2 _statement = w_2.b(_sql, 0);
		return d1.j_2.a(database, false, new String[]{"news"}, new Callable<List<News>>() {
			@Override
			public List<News> call() {
				final Cursor _cursor = f1.c_2.a(database, _statement, false, null);
				try {
					// Column indices are looked up by name once, before the loop, so the order of
					// columns from SELECT * does not matter.
					final int _cursorIndexOfTitle = f1.b_2.b(_cursor, "title");
					final int _cursorIndexOfDescription = f1.b_2.b(_cursor, "description");
					final int _cursorIndexOfHeaderImage = f1.b_2.b(_cursor, "header_image");
					final int _cursorIndexOfUrl = f1.b_2.b(_cursor, "url");
					final int _cursorIndexOfId = f1.b_2.b(_cursor, "id");
					// The list is sized from the row count; an empty table gives an empty list,
					// never null.
					final List<News> _result = new ArrayList<News>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final News _item;
						final String _tmpTitlt;
						// Each text column is checked with isNull first, so a SQL NULL becomes a
						// Java null instead of reaching getString.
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
						// id has no isNull check and is read straight as an int.
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						_item = new News(_tmpTitlt, _tmpDescription, _tmpHeaderImage, _tmpUrl, _tmpId);
						_result.add(_item);
					}
					return _result;
				} finally {
					// The cursor is closed even when building a News throws.
					_cursor.close();
				}
			}
			
			// _statement is passed to o() only here, not in a finally inside call(), so every run
			// of call() reuses the same statement.
			@Override
			public void finalize() {
				_statement.o();
			}
		});
	}
	
	@Override
	public Object insertAll(List<News> news, ua.d_2<? super ra.j_2> continuation) {
		return d1.j_2.c(database, true, new Callable<ra.j_2>() {
			@Override
			public ra.j_2 call() {
				database.a();
				database.i();
				try {
					// m() is reached only if every row inserts; a throw skips it while the finally
					// still calls j().
					insertionAdapter.f(news);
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
				// _stmt is taken before the try, so the failure path and the success path below
				// both deal with the same instance.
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
