package y7;

import app.data.dao.RalviDorDao;

import injection.TypeReference;

/**
 * Type token of RalviDorDao.
 */
public final class b2_2 extends TypeReference<RalviDorDao> {
}
