/*
 * Fetches the account information and stores its time field as the repository's server time. The
 * server result is returned unchanged.
 */
package app.profile

import android.util.Log
import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.data.remote.model.UserAccountInformation
import java.text.SimpleDateFormat
import java.util.Calendar

class UpdateUserInfoAction(private val repository: ProfileRepository) {
    suspend fun run(): ApiResult<*> {
        val result = repository.apiInterface.getAccountInformation()
        if (result is ApiResult.Success<*>) {
            val accountInformation = (result as ApiResult.Success<UserAccountInformation>).value
            Log.d("ACCOUNT_", "$accountInformation")
            // The pattern holds only hours, minutes and seconds, so "14:30:00" becomes that time
            // on the epoch day in the default time zone; any other format makes parse throw.
            val sdf = SimpleDateFormat("HH:mm:ss")
            val date = sdf.parse(accountInformation.time)
            Log.d("ACCOUNT_", "time is:" + date.time)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            repository.serverTime = calendar
        }
        return result
    }
}
