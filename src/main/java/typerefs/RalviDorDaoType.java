package typerefs;

import app.data.dao.RalviDorDao;

import injection.TypeReference;

/**
 * Type token of RalviDorDao.
 */
public final class RalviDorDaoType extends TypeReference<RalviDorDao> {
}
