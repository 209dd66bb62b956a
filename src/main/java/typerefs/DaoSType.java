package typerefs;

import app.data.dao.DateTimeDao;

import org.kodein.di.TypeReference;

/**
 * Type token of DateTimeDao.
 */
public final class DaoSType extends TypeReference<DateTimeDao> {
}
