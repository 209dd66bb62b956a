/*
 * Holds the main screen's state: a login flag read once from preferences, news, banners and
 * contact details loaded from the main data repository, and a running clock. The three data
 * properties are lazy Deferred values, so each load starts only when its property is first read,
 * and later reads share the same result. On its first call, updateAccount starts a coroutine that
 * sets the clock from the server time and writes an HH:mm:ss string to timeText every second.
 * Every call then updates the user info and sends the device serial.
 */
package app.main.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import app.profile.MainDataRepository
import app.profile.ProfileRepository
import app.profile.sendDeviceSerial
import app.profile.updateUserInfo
import app.data.preferences.ApplicationPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope

class MainViewModel(
    private val applicationPreferences: ApplicationPreferences,
    val accountRepository: ProfileRepository,
    val mainDataRepository: MainDataRepository,
) : ViewModel() {

    /**
     * Read on first access only, so later changes to the preference are not seen; only "IS_LOGIN"
     * counts as logged in.
     */
    val loggedIn by lazy {
        val status =
            applicationPreferences.getString("LOGIN", "NOT_LOGIN")
        status == "IS_LOGIN"
    }

    fun isLoggedIn() = loggedIn

    /**
     * The main page's news slides and banner slides, read from the database once the main page
     * first asks (after the splash has synced them).
     */
    val sliderImages by lazy { viewModelScope.async { mainDataRepository.getNews().first() } }

    /**
     * Like sliderImages, the load starts on first access and callers await the same Deferred.
     */
    val categoryImages by lazy { viewModelScope.async { mainDataRepository.getBanners() } }

    val contactInformation by lazy { viewModelScope.async { mainDataRepository.getContactInformation() } }


    /**
     * Set by the clock coroutine only after the server time has arrived.
     */
    lateinit var calendar: Calendar
    /**
     * Empty until the first tick, then a value such as "09:05:07".
     */
    val timeText = MutableStateFlow("")
    private var clock: Job? = null
    suspend fun updateAccount() {
        // The clock is started once; it stops when the view model is cleared.
        if (clock == null){
            // Starts a local clock from the server time, ticking once per second
            clock = viewModelScope.launch( Dispatchers.IO) {
                val serverTime=mainDataRepository.getDateTime()

                // Only the time of day is parsed, so the calendar's date fields are those of the
                // epoch day and only the time fields are shown.
                val format = SimpleDateFormat("HH:mm:ss")
                val date = format.parse(serverTime.time)
                calendar= Calendar.getInstance()
                calendar.timeInMillis=date.time
                while(true){
                    // The second is added before the first display, so the first value shown is
                    // the server time plus one second; after 23:59:59 it shows 00:00:00.
                    calendar.add(Calendar.SECOND,1)

                    // Pads single digits, so 7 becomes "07"; the same rule applies to minutes and
                    // hours.
                    val seconds: String =
                        if (calendar.get(Calendar.SECOND) < 10)

                            "0"
                        else
                            ""

                    val minutes: String =
                        if (calendar.get(Calendar.MINUTE) < 10)

                            "0"
                        else
                            ""

                    val hour: String =
                        if (calendar.get(Calendar.HOUR_OF_DAY) < 10)

                            "0"
                        else
                            ""
                    timeText.value="$hour${calendar.get(Calendar.HOUR_OF_DAY)}:$minutes${calendar.get(Calendar.MINUTE)}:$seconds${calendar.get(
                        Calendar.SECOND)}"
                    delay(1000)
                }
            }

            // Runs right after launch returns, so it can still log the empty initial text.
            Log.d("Test_", "called! | ${timeText.value}")
        }

        // These run on every call, not only the first.
        accountRepository.updateUserInfo()
        accountRepository.sendDeviceSerial()

    }


}
