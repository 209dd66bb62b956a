/*
 * Robolectric integration tests that drive the app's sign-in, token refresh, profile and sync code
 * against one server process shared by all tests. The companion starts that process before the
 * first test and stops it after the last. Each test first signs in under its own phone number, so
 * accounts on the server do not collide between tests. Tests that need a database build an empty
 * in-memory Room database and close it at the end.
 */
package app.profile

import android.app.Application
import android.provider.Settings
import androidx.room.Room
import app.api.UserInformationApi
import app.data.preferences.ApplicationPreferences
import app.util.Resource
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.data.database.ApplicationDatabase
import com.elmero.sony_land.data.database.entity.Download
import com.elmero.sony_land.data.remote.ApiInterface
import com.elmero.sony_land.data.remote.ApiResult
import com.google.gson.Gson
import data.auth.TokenAuthenticator
import deviceinfo.SystemInfo
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.ApiResultCallAdapterFactory
import network.HttpClientInitializer
import network.TokenInterceptor
import network.TokenInterceptorDelegate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's network classes against the stand-in server (stubs/server), started here as a process
 * on a free port with a token lifetime of 2 s. The HTTP stack is built as RetrofitProvider and
 * ApiInterfaceProvider build it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServerTest {
    companion object {
        private lateinit var server: StandInServer
        /**
         * These getters read the server field on every access, so they work only after startServer
         * has run.
         */
        private val log get() = server.log
        private val baseUrl get() = server.url

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The two-second token lifetime lets expiredAccessTokenIsRefreshedOnce outlast an
            // access token by waiting only 2.5 s.
            server = StandInServer("--token-lifetime=2")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        private fun awaitLine(from: Int, prefix: String) = server.awaitLine(from, prefix)
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val tokens = AuthTokenRepository(ApplicationPreferences(app))
    /**
     * This retrofit has the base client and converters without the token interceptor or
     * authenticator. userApi, built from it and handed to TokenAuthenticator, therefore sends its
     * calls without them.
     */
    private val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(HttpClientInitializer.instance.invoke())
        .addCallAdapterFactory(ApiResultCallAdapterFactory()).addConverterFactory(GsonConverterFactory.create(Gson())).build()
    private val userApi = retrofit.create(UserInformationApi::class.java)
    private val api: ApiInterface = TokenInterceptor(
        HttpClientInitializer.instance.invoke(), tokens, TokenAuthenticator(tokens, userApi), SystemInfo(app)
    ).let {
        // OkHttp runs the interceptor on every request and calls the authenticator only on a 401
        // response. Both come from one TokenInterceptor built on the same tokens repository that
        // the assertions read.
        val client = it.okHttpClient.newBuilder().addInterceptor(TokenInterceptorDelegate(it)).authenticator(it.authenticator).build()
        retrofit.newBuilder().client(client).build().create(ApiInterface::class.java)
    }
    /**
     * profile shares api and tokens, so its calls carry whatever tokens signIn stored.
     */
    private val profile = ProfileRepository(api, tokens, app, SystemInfo(app))

    /** registerSms then verifySms with the code the server logged, from the device [deviceId]. */
    private fun signIn(phone: String, deviceId: String, wrongCode: Boolean = false) = runBlocking {
        // ANDROID_ID is set before the AuthSyncManager and its SystemInfo are built below, so each
        // sign-in runs under the device id given.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        val manager = AuthSyncManager(tokens, userApi, SystemInfo(app))
        // The log size is taken before registering, so awaitLine ignores codes logged for earlier
        // sign-ins of the same phone. wrongCodeAndOtherDeviceGiveTheirErrors signs the same phone
        // in three times.
        val from = log.size
        assertTrue(RegisterSmsCoroutine(manager, phone)() is ApiResult.Success)
        // The code is the text after the line's last space: from "SMS code for P: C" this takes C.
        val code = awaitLine(from, "SMS code for $phone: ").substringAfterLast(" ")
        // Returns the verify result so that each test can check its success or error code.
        VerifySmsCoroutine(manager, if (wrongCode) "0000" else code)()
    }

    /**
     * Each call makes a new, empty database. Main-thread queries are allowed because the tests
     * call the DAOs directly from the test thread.
     */
    private fun database() = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Wires every DAO of one database to the same api and preferences that signIn filled.
     */
    private fun mainData(db: ApplicationDatabase) = MainDataRepository(
        api, db.dateTimeDao, db.newsDao, db.productDao, db.applicationDao, db.applicationCategoryDao, db.guideDao,
        db.ralviDorDao, db.contactInformationDao, db.productCategoryDao, db.bannerDao, DownloadRepository(db.downloadDao), tokens.preferences
    )

    @Test
    fun verifiedCodeStoresTheTokens() {
        val result = signIn("09120000001", "device-a")
        assertEquals(200, (result as ApiResult.Success).code)
        assertEquals(result.data.accessToken, tokens.preferences.getString("ACCESS_TOKEN", ""))
        assertEquals(result.data.refreshToken, tokens.preferences.getString("REFRESH_TOKEN", ""))
        assertEquals("IS_LOGIN", tokens.preferences.getString("LOGIN", ""))
    }

    @Test
    fun wrongCodeAndOtherDeviceGiveTheirErrors() {
        // A wrong code must fail with an error other than 403, because 403 is checked for the
        // other-device case at the end.
        val wrong = signIn("09120000002", "device-a", wrongCode = true)
        assertNotEquals(403, (wrong as ApiResult.Error).code)
        // The same phone and device then succeed, so the failed attempt left the sign-in possible.
        assertTrue(signIn("09120000002", "device-a") is ApiResult.Success)
        // After device-a has verified, the same phone from device-b must get 403.
        assertEquals(403, (signIn("09120000002", "device-b") as ApiResult.Error).code)
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnce() = runBlocking {
        signIn("09120000003", "device-a")
        // The token is read before the wait, so the comparison below shows that a new token was
        // stored.
        val expired = tokens.preferences.getString("ACCESS_TOKEN", "")
        // 2.5 s outlasts the 2 s lifetime set in startServer, so the next call meets an expired
        // access token.
        delay(2_500)
        assertTrue(UpdateUserInfoAction(profile).run() is ApiResult.Success)
        assertNotEquals(expired, tokens.preferences.getString("ACCESS_TOKEN", ""))
        // The count runs over the whole shared log. The phone number in the line keeps other
        // tests' refreshes out, and exactly one line means the request refreshed only once.
        assertEquals(1, log.count { it == "Access token refreshed for 09120000003" })
    }

    /** A 401 that the refresh can't cure logs the user out and restarts the app. */
    @Test
    fun rejectedProfileCheckLogsOut() = runBlocking {
        signIn("09120000008", "device-a")
        // Both tokens are replaced, so the refresh also gets a 401 and cannot recover.
        tokens.preferences.putString("ACCESS_TOKEN", "revoked")
        tokens.preferences.putString("REFRESH_TOKEN", "revoked")
        assertTrue(CheckUserProfileAction(profile).run() is Resource.Failure)
        assertEquals("NOT_LOGIN", tokens.preferences.getString("LOGIN", ""))
        // The logout restarts the app through an activity start. Robolectric records that start
        // instead of launching it.
        assertNotNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun updatedNameComesBackInTheAccount() = runBlocking {
        signIn("09120000004", "device-a")
        // A new account reports Success(false). After the update it reports Success(true).
        assertEquals(Resource.Success(false), CheckUserProfileAction(profile).run())
        assertTrue(UpdateAccountAction(profile, "Ali", "Rezaei").run() is ApiResult.Success)
        // NAME is cleared first, so the true result and the name read below must come from the
        // server, not from what UpdateAccountAction stored.
        tokens.preferences.putString("NAME", "")
        assertEquals(Resource.Success(true), CheckUserProfileAction(profile).run())
        assertEquals("Ali", tokens.preferences.getString("NAME", ""))
    }

    @Test
    fun searchReturnsOnlyMatchingApplications() = runBlocking {
        signIn("09120000005", "device-a")
        val found = (api.searchApplications("PLAYER") as ApiResult.Success).data.applications
        assertEquals(listOf("Music Player"), found.map { it.name })
    }

    @Test
    fun splashDataLandsInTheDatabase() = runBlocking {
        signIn("09120000006", "device-a")
        val db = database()
        // The sync's file cleanup keeps a complete download's file and removes a partial one's.
        val kept = File("target/kept.apk").apply { writeText("ab") }
        val extra = File("target/extra.apk").apply { writeText("a") }
        // The rows are inserted before getSplashData, so the sync's file cleanup finds both of
        // them.
        db.downloadDao.insert(Download().apply { filepath = kept.path; size = 2; bytesReceived = 2 })
        db.downloadDao.insert(Download().apply { filepath = extra.path; size = 2; bytesReceived = 1 })
        assertTrue(mainData(db).getSplashData())
        assertEquals(2, db.newsDao.getAll().first().size)
        assertEquals(3, db.productDao.getAll().size)
        assertEquals("02100000001", db.contactInformationDao.getById(1)!!.phoneOne)
        assertEquals(1, db.dateTimeDao.getAll().size)
        // the applications and guides syncs it fired end before the database closes
        withTimeout(10_000) { while (db.applicationCategoryDao.getAll().isEmpty() || db.ralviDorDao.getAll().isEmpty() || extra.exists()) delay(100) }
        // This is checked only after the wait, once the cleanup has run.
        assertTrue(kept.exists())
        db.close()
    }

    @Test
    fun applicationsAndGuidesSync() = runBlocking {
        signIn("09120000007", "device-a")
        val db = database()
        val repository = mainData(db)
        // Both tasks are called and awaited here, one after the other, unlike the syncs the splash
        // test has to poll for.
        GetAndSaveApplicationsTask(repository)()
        GetAndSaveGuidesTask(repository)()
        // Expects the categories in the order the repository returns them, each with its
        // applications' names in order.
        val applications = ApplicationRepository(api, db.applicationDao, db.applicationCategoryDao).applications()
        assertEquals(listOf("کاربردی" to listOf("Notes", "TV Remote"), "سرگرمی" to listOf("Music Player")),
            applications.map { row -> row.title to row.applications.map { it.name } })
        val guides = GuideRepository(api, db.guideDao, db.ralviDorDao).getGuides()
        // Two guide categories, holding two guides and one guide.
        assertEquals(listOf(2, 1), guides.map { it.guides.size })
        db.close()
    }
}
