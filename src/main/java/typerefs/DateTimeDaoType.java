package typerefs;

import app.data.dao.DateTimeDao;

import injection.TypeReference;

/**
 * Type token of DateTimeDao.
 */
public final class DateTimeDaoType extends TypeReference<DateTimeDao> {
}
