/*
 * Syncs the local database with the server's splash payload and serves back what it stored.
 * getSplashData fetches the payload with capped exponential retries, replaces the date, news,
 * banner, product and category tables, and writes the contact row. It then starts background tasks
 * for applications, guides and file cleanup without waiting for them. It also records in
 * splashStatus and preferences whether the server's versionCode passes the check; the getters read
 * back what the last successful sync wrote.
 */
package app.profile

import android.util.Log
import app.data.dao.ApplicationCategoryDao
import app.data.dao.ApplicationDao
import app.data.dao.BannerDao
import app.data.dao.ContactInformationDao
import app.data.dao.DateTimeDao
import app.data.dao.RalviDorDao
import app.data.dao.GuideDao
import app.data.dao.NewsDao
import app.data.dao.ProductCategoryDao
import app.data.dao.ProductDao
import com.elmero.sony_land.data.remote.ApiResult
import app.data.preferences.ApplicationPreferences
import com.elmero.sony_land.data.remote.ApiInterface
import com.elmero.sony_land.data.database.entity.DateTime
import com.elmero.sony_land.data.database.entity.Banner
import com.elmero.sony_land.data.database.entity.ContactInformation
import com.elmero.sony_land.data.database.entity.ContactInformationKt.CURRENT_CONTACT_ID
import com.elmero.sony_land.data.remote.model.SplashResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The application, guide and RalviDor DAOs and apiInterface are public, and the application and
 * guide tasks receive this repository itself.
 */
class MainDataRepository(
    val apiInterface: ApiInterface,
    private val dateTimeDao: DateTimeDao,
    private val newsDao: NewsDao,
    private val productDao: ProductDao,
    val applicationDao: ApplicationDao,
    val applicationCategoryDao: ApplicationCategoryDao,
    val guideDao: GuideDao,
    val ralviDorDao: RalviDorDao,
    private val contactInformationDao: ContactInformationDao,
    private val productCategoryDao: ProductCategoryDao,
    private val bannerDao: BannerDao,
    private val downloadRepository: DownloadRepository,
    private val applicationPreferences: ApplicationPreferences
) {


    /**
     * true if need update
     */
    var splashStatus = false to false


    /**
     * Returns true for any successful fetch, whether or not an update is flagged, and false once
     * the retries run out or the result is not a Success.
     */
    suspend fun getSplashData(): Boolean = withContext(Dispatchers.IO) {
        val job = async {

            var delay = 100L
            val maxDelay = 1000L
            val delayFactor = 2.0
            val maxRetry = 9
            var retry = 0

            var result: ApiResult<SplashResponse> = apiInterface.getSplashData()

            // retry failed requests with a growing, capped delay
            while (result is ApiResult.ApiFailure && retry < maxRetry) {
                // The waits grow 100, 200, 400, 800 ms and then stay at 1000 ms, so with maxRetry
                // 9 there are at most 10 calls and 6500 ms of waiting.
                delay(delay)
                delay = (delay * delayFactor).toLong().coerceAtMost(maxDelay)
                retry++
                result = apiInterface.getSplashData()
            }

            if (result is ApiResult.Success) {

                val response = result.value

                Log.d("main_", "success the response is: $response")
                Log.d("main_", "success the response is: ${response.updateState}")


                // clear the stored data before saving the new response
                dateTimeDao.deleteAll()
                // The tables are emptied before inserting so rows from an earlier sync do not
                // remain; the contact row is only inserted here, never deleted.
                productDao.deleteAll()
                productCategoryDao.deleteAll()
                bannerDao.deleteAll()
                newsDao.deleteAll()
                dateTimeDao.insert(response.date)

                //news
                if (response.news.isNotEmpty()) {
                    newsDao.insertAll(response.news)
                }
                // Banners, products and categories are inserted even when their lists are empty,
                // while news is inserted only when non-empty.
                bannerDao.insertAll(response.banner)


                productDao.insertAll(response.product.products)
                productCategoryDao.insertAll(response.product.categories)

                contactInformationDao.insert(response.contactInfo)

                // These tasks run in GlobalScope and are not awaited, so getSplashData can return
                // before applications, guides and file cleanup finish.
                GlobalScope.launch(Dispatchers.IO) {
                    GetAndSaveApplicationsTask(this@MainDataRepository)()
                }
                GlobalScope.launch(Dispatchers.IO) {
                    GetAndSaveGuidesTask(this@MainDataRepository)()
                }

                // No dispatcher is given here, so this task runs on Dispatchers.Default.
                GlobalScope.launch {
                    DeleteExtraFilesTask(downloadRepository)()
                }
                val updateState = response.updateState
                // When versionCode exceeds 3, both halves of splashStatus become true and
                // updateLink is saved under UPDATE_LINK; otherwise both halves become false.
                if (updateState.versionCode > 3) {
                    Log.d("update_", "${updateState.versionCode} and 3")
                    splashStatus = true to true
                    applicationPreferences.putString(
                        "UPDATE_LINK",
                        updateState.updateLink
                    )
                    return@async true
                } else {
                    splashStatus = false to false
                }

                true
            } else {
                Log.d("main_", "fail $result")
                false

            }
        }.await()

        return@withContext job
    }

    /**
     * Each of these aliases runs a full sync, including the retries and the table replacement.
     */
    suspend fun load(): Boolean = getSplashData()

    suspend fun isRegistered(): Boolean = getSplashData()

    suspend fun loadSplashData(): Boolean = getSplashData()

    /**
     * Reads the first row of the date table, which getSplashData empties and refills with
     * response.date on each successful sync.
     */
    suspend fun getDateTime(): DateTime = dateTimeDao.getAll()[0]

    /** The news and banners of the last splash sync, and its contact row. */
    fun getNews() = newsDao.getAll()

    suspend fun getBanners(): List<Banner> = bannerDao.getAll()

    /**
     * Looks up the single contact row keyed by CURRENT_CONTACT_ID, returning null when no matching
     * row is stored.
     */
    suspend fun getContactInformation(): ContactInformation? = contactInformationDao.getById(CURRENT_CONTACT_ID)

}
