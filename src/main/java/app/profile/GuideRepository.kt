/*
 * Builds Guides items from the local ralviDor rows. It keeps rows with a positive order, sorts
 * them by order, and pairs each row's title with the guide of its first linked row.
 */
package app.profile

import app.data.dao.RalviDorDao
import app.data.dao.GuideDao
import com.elmero.sony_land.data.remote.ApiInterface
import com.elmero.sony_land.data.database.entity.RalviDor

class GuideRepository constructor(
    private val apiInterface: ApiInterface,
    private val guideDao: GuideDao, private val ralviDorDao: RalviDorDao

)
{
    val remoteDataSource: ApiInterface get() = apiInterface
    val localDataSource: RalviDorDao get() = ralviDorDao

    private class RalviDorComparator : Comparator<RalviDor> {
        override fun compare(a: RalviDor, b: RalviDor): Int = compareValues(a.order,b.order)
    }
    suspend fun getGuides():List<com.elmero.sony_land.data.remote.model.Guides> {

        // A row with order 0 or below is dropped, and orders 3, 1, 2 come out as 1, 2, 3.
        return ralviDorDao.getAll().filter{it.order>0}.sortedWith(RalviDorComparator())
           .map { ralviDor ->
               com.elmero.sony_land.data.remote.model.Guides(
                    ralviDor.title, ralviDorDao.getWithGuides(ralviDor.id).map {
                      // first() throws NoSuchElementException if a row has no linked guides.
                      it.guide
               }.first()
                )
           }
    }
}
