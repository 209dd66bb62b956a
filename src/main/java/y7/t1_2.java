package y7;

import app.data.dao.RalviDorDao;

import org.kodein.di.TypeReference;

/**
 * Type token of RalviDorDao.
 */
public final class t1_2 extends TypeReference<RalviDorDao> {
}
