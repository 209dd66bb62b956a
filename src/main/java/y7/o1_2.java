package y7;

import app.data.dao.NewsDao;

import injection.TypeReference;

/**
 * Type token of NewsDao.
 */
public final class o1_2 extends TypeReference<NewsDao> {
}
