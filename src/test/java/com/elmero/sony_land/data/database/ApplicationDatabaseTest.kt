/*
 * Robolectric tests of the Room DAOs. They cover insert and read, replacement on a repeated id,
 * clearing a table, Flow re-emission after writes, and reading categories with their children.
 * Each test opens a database before it runs and closes it after. firstTwo is the shared helper for
 * the Flow cases: it returns exactly the initial emission and the one caused by a single change.
 */
package com.elmero.sony_land.data.database

import android.app.Application
import androidx.room.Room
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.elmero.sony_land.data.database.entity.ContactInformation
import com.elmero.sony_land.data.database.entity.DateTime
import com.elmero.sony_land.data.database.entity.Download
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.data.database.entity.News
import com.elmero.sony_land.data.database.entity.Product
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.elmero.sony_land.data.database.entity.RalviDor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.elmero.sony_land.data.database.entity.Application as App

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationDatabaseTest {
    private lateinit var db: ApplicationDatabase

    @Before
    fun open() {
        // Unlike the other tests' in-memory databases, this one is built by name. Main-thread
        // queries are allowed because the tests call the DAOs from the test thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java, "SONY_LAND")
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Passes id as the name suffix and as the last argument: app(3, "7") gives name n3 in category
     * 7.
     */
    private fun app(id: Int, categoryId: String) =
        App("n$id", "d", "apk", "h", listOf("a.png", "b.png"), categoryId, "p", "1.0", "1", 10L, id)

    /** Collects [flow] on IO, runs [change] after the first emission and returns both emissions. */
    private fun <T> firstTwo(flow: Flow<T>, change: suspend () -> Unit): List<T> = runBlocking {
        // The channel is unlimited, so the collector never suspends on send even if one change
        // causes several emissions.
        val emissions = Channel<T>(Channel.UNLIMITED)
        // Collecting on IO leaves the runBlocking thread free to receive and to make the change.
        val job = launch(Dispatchers.IO) { flow.collect { emissions.send(it) } }
        withTimeout(10_000) {
            // The change waits for the first emission, so it can only show up in a second,
            // separate emission.
            val first = emissions.receive()
            change()
            // The collector is cancelled after the second emission. withTimeout fails the test if
            // either emission does not come within 10 s.
            listOf(first, emissions.receive()).also { job.cancel() }
        }
    }

    @Test
    fun insertThenReadBack() = runBlocking {
        db.contactInformationDao.insert(ContactInformation("Tehran", "021", "0912"))
        db.dateTimeDao.insert(DateTime("10:20:30", "1400/01/01"))
        assertEquals(ContactInformation("Tehran", "021", "0912"), db.contactInformationDao.getById(1))
        assertEquals("10:20:30", db.dateTimeDao.getAll()[0].time)
    }

    @Test
    fun insertReplacesTheRowWithTheSameId() = runBlocking {
        // The two rows share only their last argument, 1. The second insert replaces the first, so
        // getAll returns just the renamed row.
        db.productCategoryDao.insertAll(listOf(ProductCategory(null, "root", 1)))
        db.productCategoryDao.insertAll(listOf(ProductCategory(5, "renamed", 1)))
        assertEquals(listOf(ProductCategory(5, "renamed", 1)), db.productCategoryDao.getAll())
    }

    @Test
    fun deleteAllEmptiesTheTable() = runBlocking {
        // The second product passes null for the float argument, so the nullable column is written
        // too.
        db.productDao.insertAll(listOf(Product("t", "d", "h", 4.5f, 2, 1), Product("u", "d", "h", null, 2, 2)))
        assertEquals(2, db.productDao.getAll().size)
        db.productDao.deleteAll()
        assertTrue(db.productDao.getAll().isEmpty())
    }

    @Test
    fun newsFlowEmitsAgainAfterAnInsert() {
        val emissions = firstTwo(db.newsDao.all) { db.newsDao.insertAll(listOf(News("t", "d", "h", null, 1))) }
        // 0 rows in the first emission, then 1 after the insert.
        assertEquals(listOf(0, 1), emissions.map { it.size })
    }

    @Test
    fun downloadsFlowFollowsInsertAndDelete() {
        val download = Download().apply { url = "http://host/a.apk"; filepath = "/sdcard/a.apk"; size = 100; applicationId = "7" }
        // The generated id is written back so the delete below can match the row by its primary
        // key.
        val added = firstTwo(db.downloadDao.downloadsFlow) { download.id = db.downloadDao.insert(download).toInt() }
        assertEquals(listOf(emptyList(), listOf("7")), added.map { list -> list.map { it.applicationId } })
        val removed = firstTwo(db.downloadDao.downloadsFlow) { db.downloadDao.delete(download) }
        assertEquals(listOf(1, 0), removed.map { it.size })
    }

    @Test
    fun categoryIsReadWithItsApplications() = runBlocking {
        db.applicationCategoryDao.insertAll(listOf(ApplicationCategory("games", "d", "i", 1, 7)))
        db.applicationDao.insertAll(listOf(app(1, "7"), app(2, "8"), app(3, "7")))
        // Only applications whose category argument is 7 are returned, and the list is expected as
        // 1 then 3. Application 2, in category 8, is left out.
        val read = db.applicationCategoryDao.getCategoryWithApplications(7).single()
        assertEquals("games", read.applicationCategory?.title)
        assertEquals(listOf(app(1, "7"), app(3, "7")), read.applications)
    }

    @Test
    fun guideCategoryIsReadWithItsGuides() = runBlocking {
        db.ralviDorDao.insert(listOf(RalviDor("tv", "d", "i", 1, 3)))
        db.guideDao.insert(listOf(Guide("t", "d", "h", listOf("x.png"), "v.mp4", 3, 1), Guide("u", "d", "h", listOf(), "v", 4, 2)))
        // Only the guide whose second-to-last argument is 3 matches the RalviDor ending in 3, so
        // the ids read are [1].
        assertEquals(listOf(1), db.ralviDorDao.getWithGuides(3).single().guide.map { it.id })
    }
}
