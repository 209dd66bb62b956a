package y7;

import app.data.dao.DateTimeDao;

import injection.TypeReference;

/**
 * Type token of DateTimeDao.
 */
public final class n1_2 extends TypeReference<DateTimeDao> {
}
