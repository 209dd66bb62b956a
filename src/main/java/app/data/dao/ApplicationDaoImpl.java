package app.data.dao;

import com.elmero.sony_land.data.database.entity.Application;

import converter.Converters;

import db.flow.y_2;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDaoImpl implements ApplicationDao {
  public final d1.u_2 database;

  public final d1.m_2 insertionAdapter;

  public final Converters converters = new Converters();

  public final y_2 deleteAllStatement;

  public ApplicationDaoImpl(d1.u_2 __db) {
    this.database = __db;
    this.insertionAdapter = new d1.m_2(__db, 1) {
      @Override
      public String c() {
        // OR REPLACE swaps in the new row on a constraint conflict. The eleven bind indexes in e()
        // follow this column order exactly, with id last at 11.
        return "INSERT OR REPLACE INTO `application` (`name`,`description`,`apk_url`,`header_image`,`images`,`application_category_id`,`package_name`,`version_name`,`version_code`,`size`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(h1.e_2 stmt, Object item) {
        Application value = (Application) item;
        if (value.getName() == null) {
          stmt.E(1);
        } else {
          stmt.s(1, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.E(2);
        } else {
          stmt.s(2, value.getDescription());
        }
        if (value.getApkUrl() == null) {
          stmt.E(3);
        } else {
          stmt.s(3, value.getApkUrl());
        }
        if (value.getHeaderImage() == null) {
          stmt.E(4);
        } else {
          stmt.s(4, value.getHeaderImage());
        }
        // The image list is flattened into one text column by the converter, and the read side
        // reverses it with toStringList. A null result is bound as NULL.
        final String _tmp = converters.fromStringList(value.getImages());
        if (_tmp == null) {
          stmt.E(5);
        } else {
          stmt.s(5, _tmp);
        }
        // The category id is stored as text; ApplicationCategoryDaoImpl matches it against the
        // category id read as a string.
        if (value.getApplicationCategoryId() == null) {
          stmt.E(6);
        } else {
          stmt.s(6, value.getApplicationCategoryId());
        }
        if (value.getPackageName() == null) {
          stmt.E(7);
        } else {
          stmt.s(7, value.getPackageName());
        }
        if (value.getVersionName() == null) {
          stmt.E(8);
        } else {
          stmt.s(8, value.getVersionName());
        }
        if (value.getVersionCode() == null) {
          stmt.E(9);
        } else {
          stmt.s(9, value.getVersionCode());
        }
        stmt.b0(10, value.getSize());
        stmt.b0(11, value.getId());
      }
    };
    this.deleteAllStatement = new y_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM application";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Application> applications,
      ua.d_2<? super ra.j_2> continuation) {
    return d1.j_2.c(database, true, new Callable<ra.j_2>() {
      @Override
      public ra.j_2 call() throws Exception {
        // begin transaction
        database.a();
        // m() is reached only when every row has been written; j() runs on every path, including
        // when insertion throws.
        database.i();
        try {
          insertionAdapter.f(applications);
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
        // The statement is taken before the transaction opens, so both exits below must give it
        // back.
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
          // On failure j() runs first, then the statement goes to d(), then the original throwable
          // is rethrown.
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
}
