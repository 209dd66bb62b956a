/*
 * Fetches the account information from the server and reports whether the profile is complete. The
 * local name and family are synced when the profile is complete. A 401 response marks the user as
 * logged out and restarts the app.
 */
package app.profile

import android.content.Intent
import android.util.Log
import com.elmero.sony_land.data.remote.ApiResult
import app.util.Resource
import com.elmero.sony_land.data.remote.model.ErrorResponse
import com.elmero.sony_land.data.remote.model.UserAccountInformation

class CheckUserProfileAction(private val repository: ProfileRepository) {
    suspend operator fun invoke() = run()

    suspend fun run(): Resource<Boolean> {
        when (val res = repository.apiInterface.getAccountInformation()) {
            is ApiResult.Success<*> -> {
                val information = res.value as UserAccountInformation
                Log.d("ACCOUNT_!", "${information.name.isNullOrBlank()} | ${information.family?.isEmpty()}")
                // The profile counts as complete only when both name and family are non-blank;
                // only then are they stored locally and true returned.
                return if (!information.name.isNullOrBlank() && !information.family.isNullOrBlank()) {
                    repository.updateNameAndFamily(information.name, information.family)
                    Resource.Success(true)
                } else {
                    Resource.Success(false)
                }
            }
            is ApiResult.Error<*> -> {
                // A 401 writes "NOT_LOGIN" under the LOGIN key and relaunches the launcher
                // activity with CLEAR_TOP and NEW_TASK; the failure result is still returned
                // afterwards.
                if (res.code == 401) {
                    val loginState = repository.authTokenRepository
                    loginState.storage.saveString("LOGIN", "NOT_LOGIN")
                    // Restart the app from its launcher activity
                    val applicationContext = repository.application.applicationContext
                    val launchIntent = applicationContext.packageManager
                        .getLaunchIntentForPackage(applicationContext.packageName)!!
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    repository.application.applicationContext.startActivity(launchIntent)
                }
                // The server's error message is used when present, otherwise "server error".
                val errorBody = res.body as ErrorResponse?
                return Resource.Failure(errorBody?.message ?: "server error")
            }
            else -> {
                // Any other result type yields a failure with an empty message.
                return Resource.Failure("")
            }
        }
    }
}
