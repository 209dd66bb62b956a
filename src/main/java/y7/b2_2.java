package y7;

import app.data.dao.RalviDorDao;

import org.kodein.di.TypeReference;

/**
 * Type token of RalviDorDao.
 */
public final class b2_2 extends TypeReference<RalviDorDao> {
}
