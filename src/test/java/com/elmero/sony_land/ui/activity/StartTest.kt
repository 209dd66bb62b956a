/*
 * Starts MainActivity under Robolectric against one StandInServer shared by the whole class, and
 * checks where the splash routes. With no stored sign-in it ends on the register screen; after
 * signIn with a name and family it ends on the main page. The server must start before any
 * activity is built, because its url reaches the app only through the sonyland.base_url system
 * property. Each test builds a fresh activity through splashRoutesTo.
 */
package com.elmero.sony_land.ui.activity

import android.provider.Settings
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.idleMainLooperUntil
import com.sonyland.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // A timeout is not reported here: the loop just stops with the splash still current, and
        // the caller's assertEquals fails on the splash id.
        idleMainLooperUntil { activity.getNavHost().currentDestination?.id != R.id.splashScreenFragment }
        return activity.getNavHost().currentDestination?.id
    }

    @Test
    fun loggedOutGoesToRegister() {
        assertEquals(R.id.registerFragment, splashRoutesTo())
    }

    @Test
    fun loggedInWithNameAndFamilyGoesToMainPage() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Gives the device a fixed ANDROID_ID before signIn and the app start run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-test")
        server.signIn(app, "09125550001", "Ali", "Rezaei")
        assertEquals(R.id.mainPageFragment, splashRoutesTo())
    }
}
