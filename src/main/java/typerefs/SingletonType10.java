package typerefs;

import app.data.dao.ApplicationCategoryDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationCategoryDao.
 */
public final class SingletonType10 extends TypeReference<ApplicationCategoryDao> {
}
