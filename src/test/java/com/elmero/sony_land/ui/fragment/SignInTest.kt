/*
 * Walks the sign-in flow of MainActivity under Robolectric against a class-wide StandInServer. The
 * flow enters a number on the register screen, reads the SMS code the server writes to its log,
 * and enters that code with a device serial. It then fills in the account information, edits the
 * account and logs out. launch must run before the view helpers, which read the activity field and
 * use non-null findViewById. reach and idle pump the main looper while server calls answer on
 * other threads. account reads the profile back through the app's own ProfileRepository from the
 * Kodein container.
 */
package com.elmero.sony_land.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.profile.ProfileRepository
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.idleMainLooperUntil
import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.data.remote.model.UserAccountInformation
import com.elmero.sony_land.ui.activity.MainActivity
import com.google.android.material.textfield.TextInputLayout
import com.sonyland.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in and account screens in MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = StandInServer()
            System.setProperty("sonyland.base_url", server.url)
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    private lateinit var activity: MainActivity

    private fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity
    }

    /** Runs the main looper until [destination] shows, or fails after 20 s. */
    private fun reach(destination: Int) {
        val reached = idleMainLooperUntil { activity.getNavHost().currentDestination?.id == destination }
        // On a timeout, the message names the destination the host stopped at by its resource
        // entry name.
        assertTrue("stuck at " + activity.getNavHost().currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }, reached)
        // One more idle lets work posted by the newly reached screen run before the caller touches
        // its views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Unlike reach, this runs for wall-clock time. Each round moves looper time 100 ms on and
     * sleeps 20 ms, so 1_000 ms of wall time moves looper time up to about 5 s on (about 50
     * rounds).
     */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun <T : View> find(id: Int): T = activity.findViewById<T>(id)!!
    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)
    private fun click(id: Int) = find<View>(id).performClick()

    private fun account(): UserAccountInformation = runBlocking {
        // Asks for getAccountInformation through the app's own repository. The cast throws unless
        // the call returns ApiResult.Success holding UserAccountInformation.
        val repository = (activity.application as KodeinAware).kodein.direct.instance<ProfileRepository>()
        (repository.apiInterface.getAccountInformation() as ApiResult.Success).value as UserAccountInformation
    }

    /** Enters [phone] on the register screen and returns the SMS code that the server logs for it. */
    private fun register(phone: String): String {
        launch()
        reach(R.id.registerFragment)
        // One digit short leaves next disabled; the full 11 digits enable it.
        type(R.id.fra_register_mobile, phone.dropLast(1))
        assertFalse(find<View>(R.id.fra_register_next).isEnabled)
        type(R.id.fra_register_mobile, phone)
        assertTrue(find<View>(R.id.fra_register_next).isEnabled)
        // Log lines before this index belong to earlier steps, so awaitLine only looks at what
        // this click produces.
        val from = server.log.size
        click(R.id.fra_register_next)
        shadowOf(Looper.getMainLooper()).idle()
        // The log line carries the number without its leading 0, so 09125550011 is looked for as
        // 9125550011. The code is the last word of that line.
        return server.awaitLine(from, "SMS code for ${phone.drop(1)}: ").substringAfterLast(" ")
    }

    /** Robolectric's device has no serial, so the screen asks for one beside the code. */
    private fun enterCode(code: String, serial: String = "1357913") {
        reach(R.id.verificationCodeFragment)
        assertEquals(View.VISIBLE, find<View>(R.id.fra_verification_serial_group).visibility)
        type(R.id.fra_verification_code, code)
        type(R.id.fra_verification_serial, serial)
        assertTrue(find<View>(R.id.fra_verification_next).isEnabled)
        click(R.id.fra_verification_next)
        // Leaves time for the verify call to answer and the screen to react before the caller
        // checks it.
        idle(1_000)
    }

    @Test
    fun numberAndCodeReachAccountInformation() {
        enterCode(register("09125550011"))
        reach(R.id.registerAccountInformationFragment)
    }

    @Test
    fun listedSerialAndWrongCodeShowTheirErrorsAndStay() {
        val code = register("09125550012")
        val from = server.log.size
        // The serial 1234567 is turned down before any verify request is logged, which the empty
        // log slice below shows.
        enterCode(code, "1234567")
        assertEquals("سریال وارد شده نادرست است.", find<TextInputLayout>(R.id.textInputLayout_serial).error)
        assertTrue(server.log.drop(from).none { it.startsWith("POST /api/auth/verify") })
        // Any code other than the logged one is wrong. Picking between 1000 and 1001 keeps the
        // guess from ever equalling it.
        enterCode(if (code == "1000") "1001" else "1000")
        assertEquals("کد وارد شده نادرست است.", find<TextInputLayout>(R.id.textInputLayout).error)
        assertEquals(R.id.verificationCodeFragment, activity.getNavHost().currentDestination?.id)
    }

    /** Signed in without a profile: the splash opens account information, whose name and family reach the main page. */
    @Test
    fun nameAndFamilyReachTheMainPage() {
        // Signs in with no name or family, so the splash sends the app to account information. The
        // number is given without its leading 0.
        server.signIn(RuntimeEnvironment.getApplication(), "9125550014")
        launch()
        reach(R.id.registerAccountInformationFragment)
        type(R.id.fra_account_information_name, "Ali")
        assertFalse(find<View>(R.id.fra_account_information_next).isEnabled)
        type(R.id.fra_account_information_family, "Rezaei")
        // Lets the screen react to the second field before next is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find<View>(R.id.fra_account_information_next).isEnabled)
        click(R.id.fra_account_information_next)
        reach(R.id.mainPageFragment)
        assertEquals("Ali", account().name)
        assertEquals("Rezaei", account().family)
    }

    @Test
    fun accountSavesChangesAndLogsOut() = runBlocking {
        launch()
        reach(R.id.registerFragment)
        // Signs in only once the register screen shows, then opens the account screen directly
        // instead of going through the splash.
        server.signIn(activity.application, "9125550013")
        activity.getNavHost().navigate(R.id.accountFragment)
        reach(R.id.accountFragment)
        // The account screen shows the number with a leading 0, although signIn was given it
        // without one.
        assertEquals("09125550013", find<EditText>(R.id.fra_account_mobile).text.toString())
        type(R.id.fra_account_name, "Sara")
        type(R.id.fra_account_family, "Karimi")
        click(R.id.fra_account_save)
        idle(1_500)
        assertEquals("Sara", account().name)
        assertEquals("Karimi", account().family)
        click(R.id.fra_account_logout)
        // Logout starts MainActivity again through the application. Relaunching and landing on
        // register shows that the session is gone.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        launch()
        reach(R.id.registerFragment)
    }
}
