package com.elmero.sony_land.ui.activity

import android.os.Looper
import android.provider.Settings
import app.api.UserInformationApi
import app.data.preferences.ApplicationPreferences
import app.profile.AuthSyncManager
import app.profile.AuthTokenRepository
import app.profile.ProfileRepository
import app.profile.RegisterSmsCoroutine
import app.profile.UpdateAccountAction
import app.profile.VerifySmsCoroutine
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.data.remote.ApiInterface
import com.google.gson.Gson
import com.sonyland.R
import deviceinfo.SystemInfo
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.HttpClientInitializer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import x7.f_2

/**
 * The app's start (SonyLandApplication, MainActivity, the splash) against the stand-in server
 * (stubs/server), which the app reaches through the sonyland.base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: StandInServer
        private val log get() = server.log

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer()
            System.setProperty("sonyland.base_url", server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        private fun awaitLine(from: Int, prefix: String) = server.awaitLine(from, prefix)
    }

    /** Starts the app and runs the main looper until the splash has left, or 20 s have passed. */
    private fun splashRoutesTo(): Int? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (activity.getNavHost().currentDestination?.id == R.id.splashScreenFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return activity.getNavHost().currentDestination?.id
    }

    @Test
    fun loggedOutGoesToRegister() {
        assertEquals(R.id.registerFragment, splashRoutesTo())
    }

    @Test
    fun loggedInWithNameAndFamilyGoesToMainPage() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-test")
        val tokens = AuthTokenRepository(ApplicationPreferences(app))
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("sonyland.base_url")!!)
            .client(HttpClientInitializer.instance.invoke()).addCallAdapterFactory(f_2())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val manager = AuthSyncManager(tokens, retrofit.create(UserInformationApi::class.java), SystemInfo(app))
        val from = log.size
        RegisterSmsCoroutine(manager, "09125550001")()
        VerifySmsCoroutine(manager, awaitLine(from, "SMS code for 09125550001: ").substringAfterLast(" "))()
        val api = retrofit.newBuilder().client(HttpClientInitializer.instance.invoke().newBuilder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer " + tokens.preferences.getString("ACCESS_TOKEN", "")).build())
        }.build()).build().create(ApiInterface::class.java)
        UpdateAccountAction(ProfileRepository(api, tokens, app, SystemInfo(app)), "Ali", "Rezaei").run()
        assertEquals(R.id.mainPageFragment, splashRoutesTo())
    }
}
