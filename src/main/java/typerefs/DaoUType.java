package typerefs;

import app.data.dao.RalviDorDao;

import org.kodein.di.TypeReference;

/**
 * Type token of RalviDorDao.
 */
public final class DaoUType extends TypeReference<RalviDorDao> {
}
