package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.elmero.sony_land.data.database.entity.Banner;

import db.flow.w_2;
import db.flow.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDaoImpl implements BannerDao {
  public final d1.u_2 database;

  public final d1.m_2 insertionAdapter;

  public final y_2 deleteAllStatement;

  public BannerDaoImpl(d1.u_2 __db) {
    this.database = __db;
    this.insertionAdapter = new d1.m_2(__db, 1) {
      @Override
      public String c() {
        // nullif binds an id of 0 as NULL, so a banner with id 0 is not stored under id 0. Any
        // other id replaces the existing row on a conflict.
        return "INSERT OR REPLACE INTO `banner` (`image`,`link`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void e(h1.e_2 stmt, Object item) {
        Banner value = (Banner) item;
        if (value.getImage() == null) {
          stmt.E(1);
        } else {
          stmt.s(1, value.getImage());
        }
        if (value.getLink() == null) {
          stmt.E(2);
        } else {
          stmt.s(2, value.getLink());
        }
        // The id is always bound, and a value of 0 is turned into NULL by the SQL above.
        stmt.b0(3, value.getId());
      }
    };
    this.deleteAllStatement = new y_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM banner";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Banner> flowBanners, ua.d_2<? super ra.j_2> continuation) {
    return d1.j_2.c(database, true, new Callable<ra.j_2>() {
      @Override
      public ra.j_2 call() throws Exception {
        // begin transaction
        database.a();
        database.i();
        try {
          // m() is reached only after all banners are written; j() runs in finally on every path.
          insertionAdapter.f(flowBanners);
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
      public ra.j_2 call() throws Exception {
        // The statement is taken before the transaction, so both exits below must hand it back.
        final h1.e_2 _stmt = deleteAllStatement.a();
        // begin transaction
        database.a();
        database.i();
        final ra.j_2 _result;
        try {
          _stmt.x();
          database.m();
          _result = ra.j_2.a;
        } catch (Throwable _throwable) {
          // On failure j() runs first, then d() receives the statement, then the throwable is
          // rethrown as is.
          database.j();
          deleteAllStatement.d(_stmt);
          throw _throwable;
        }
        database.j();
        // release the shared statement
        if (_stmt == deleteAllStatement.c) {
          deleteAllStatement.a.set(false);
        }
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object getAll(ua.d_2<? super List<Banner>> continuation) {
    final String _sql = "SELECT * FROM banner";
    // The statement is created per call and released in the callable's finally, after the cursor
    // closes.
    final w_2 _statement = w_2.b(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return d1.j_2.b(database, false, _cancellationSignal, new Callable<List<Banner>>() {
      @Override
      public List<Banner> call() throws Exception {
        final Cursor _cursor = f1.c_2.a(database, _statement, false, null);
        try {
          final int _cursorIndexOfImage = f1.b_2.b(_cursor, "image");
          final int _cursorIndexOfLink = f1.b_2.b(_cursor, "link");
          final int _cursorIndexOfId = f1.b_2.b(_cursor, "id");
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Banner _item;
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpId;
            // The id is read without a null check because Banner holds it as int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Banner(_tmpImage, _tmpLink, _tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.o();
        }
      }
    }, continuation);
  }
}
