package app.data.dao;

import com.elmero.sony_land.data.database.entity.Guide;

import converter.Converters;
import db.flow.y_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Guide rows are written with INSERT OR REPLACE, so a row that clashes on a unique key overwrites
 * the stored one instead of failing the batch.
 */
public final class GuideDaoImpl implements GuideDao {
	public final d1.u_2 database;
	public final d1.m_2 insertionAdapter;
	public final Converters imageConverter = new Converters();
	public final y_2 deleteAllStatement;
	
	public GuideDaoImpl(d1.u_2 database) {
		this.database = database;
		insertionAdapter = new d1.m_2(database, 1) {
			@Override
			public String c() {
				return "INSERT OR REPLACE INTO `guide` (`title`,`description`,`header_image`,`images`,`video`,`guide_category_id`,`id`) VALUES (?,?,?,?,?,?,?)";
			}
			
			@Override
			public void e(h1.e_2 statement, Object item) {
				// Bind positions 1 to 7 must follow the column order in the INSERT string above;
				// id is bound last, at 7.
				Guide entity = (Guide) item;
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
				// The image list is stored as one string made by imagesToString; a null result
				// from the converter takes the null branch for column 4.
				List<String> _tmp = entity.getImages();
				String _tmp1 = imageConverter.imagesToString(_tmp);
				if (_tmp1 == null) {
					statement.E(4);
				} else {
					statement.s(4, _tmp1);
				}
				if (entity.getVideo() == null) {
					statement.E(5);
				} else {
					statement.s(5, entity.getVideo());
				}
				// guide_category_id and id are bound with no null branch, unlike the text columns.
				statement.b0(6, entity.getRalviDorId());
				statement.b0(7, entity.getId());
			}
		};
		deleteAllStatement = new y_2(database) {
			@Override
			public String c() {
				return "DELETE FROM guide";
			}
		};
	}
	
	@Override
	public Object insert(List<Guide> guides, ua.d_2<? super ra.j_2> continuation) {
		return d1.j_2.c(database, true, new Callable<ra.j_2>() {
			@Override
			public ra.j_2 call() {
				database.a();
				database.i();
				try {
					// m() is reached only if every row binds and inserts; a throw skips it while
					// the finally still calls j().
					insertionAdapter.f(guides);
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
				final h1.e_2 _stmt = deleteAllStatement.a();
				database.a();
				database.i();
				ra.j_2 result;
				try {
					_stmt.x();
					database.m();
					result = ra.j_2.a;
				} catch (Throwable e) {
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
