package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.elmero.sony_land.data.database.entity.ContactInformation;

import db.flow.w_2;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInformationDaoImpl implements ContactInformationDao {
  public final d1.u_2 database;

  public final d1.m_2 insertionAdapter;

  public ContactInformationDaoImpl(d1.u_2 __db) {
    this.database = __db;
    this.insertionAdapter = new d1.m_2(__db, 1) {
      @Override
      public String c() {
        // The id comes first in this column list, so it is bind index 1 and the three strings take
        // 2 to 4.
        return "INSERT OR REPLACE INTO `contact_information` (`id`,`address`,`phone_one`,`phone_two`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(h1.e_2 stmt, Object item) {
        ContactInformation value = (ContactInformation) item;
        stmt.b0(1, value.getId());
        if (value.getAddress() == null) {
          stmt.E(2);
        } else {
          stmt.s(2, value.getAddress());
        }
        if (value.getPhoneOne() == null) {
          stmt.E(3);
        } else {
          stmt.s(3, value.getPhoneOne());
        }
        if (value.getPhoneTwo() == null) {
          stmt.E(4);
        } else {
          stmt.s(4, value.getPhoneTwo());
        }
      }
    };
  }

  @Override
  public Object insert(final ContactInformation information, ua.d_2<? super ra.j_2> continuation) {
    return d1.j_2.c(database, true, new Callable<ra.j_2>() {
      @Override
      public ra.j_2 call() throws Exception {
        // begin transaction
        database.a();
        database.i();
        try {
          // Writes a single entity, unlike the list-taking inserts of the other DAOs; OR REPLACE
          // overwrites a row that conflicts.
          insertionAdapter.g(information);
          database.m();
          return ra.j_2.a;
        } finally {
          database.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final int id, ua.d_2<? super ContactInformation> continuation) {
    final String _sql = "SELECT * FROM contact_information where id = ?";
    final w_2 _statement = w_2.b(_sql, 1);
    int _argIndex = 1;
    _statement.b0(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return d1.j_2.b(database, false, _cancellationSignal, new Callable<ContactInformation>() {
      @Override
      public ContactInformation call() throws Exception {
        final Cursor _cursor = f1.c_2.a(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = f1.b_2.b(_cursor, "id");
          final int _cursorIndexOfAddress = f1.b_2.b(_cursor, "address");
          final int _cursorIndexOfPhoneOne = f1.b_2.b(_cursor, "phone_one");
          final int _cursorIndexOfPhoneTwo = f1.b_2.b(_cursor, "phone_two");
          final ContactInformation _result;
          // Only the first matching row is used; an empty result makes the call complete with
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPhoneOne;
            if (_cursor.isNull(_cursorIndexOfPhoneOne)) {
              _tmpPhoneOne = null;
            } else {
              _tmpPhoneOne = _cursor.getString(_cursorIndexOfPhoneOne);
            }
            final String _tmpPhoneTwo;
            if (_cursor.isNull(_cursorIndexOfPhoneTwo)) {
              _tmpPhoneTwo = null;
            } else {
              _tmpPhoneTwo = _cursor.getString(_cursorIndexOfPhoneTwo);
            }
            // The constructor takes no id, so the id is set afterwards from its own column.
            _result = new ContactInformation(_tmpAddress, _tmpPhoneOne, _tmpPhoneTwo);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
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
