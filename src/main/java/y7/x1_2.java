package y7;

import app.data.dao.ApplicationDao;

import injection.TypeReference;

/**
 * Type token of ApplicationDao.
 */
public final class x1_2 extends TypeReference<ApplicationDao> {
}
