/*
 * Builds the grouped application lists from the categories stored in the local database. Each
 * category becomes a titled group holding its applications.
 */
package app.profile

import com.elmero.sony_land.data.remote.ApiInterface
import app.data.dao.ApplicationCategoryDao
import app.data.dao.ApplicationDao
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.elmero.sony_land.data.remote.model.Applications
import java.util.Comparator

class ApplicationRepository(
    private val apiInterface: ApiInterface,
    private val applicationDao: ApplicationDao,
    private val applicationCategoryDao: ApplicationCategoryDao,
) {
    val api: ApiInterface get() = apiInterface
    val categoryDao: ApplicationCategoryDao get() = applicationCategoryDao

    suspend fun applications(): List<Applications> {

            // Categories with order 0 or below are dropped and the rest are sorted ascending, so
            // orders 3, 0, 1 give 1 then 3. Each group takes the applications from the first
            // category-with-applications row.
            return applicationCategoryDao.getAll().
            filter { it.order > 0 }.sortedWith(CategoryOrderComparator()).map {
                Applications(it.title, applicationCategoryDao.getCategoryWithApplications(it.id).map { app ->
                    app.applications
                }.first())
            }

    }

    // Sorts categories by ascending order value
    class CategoryOrderComparator<T> : Comparator<T> {
        override fun compare(o1: T?, o2: T?): Int {
            // Both arguments are cast on every comparison, so sorting anything other than
            // ApplicationCategory throws.
            return compareValues((o1 as ApplicationCategory).order, (o2 as ApplicationCategory).order)
        }
    }
}
