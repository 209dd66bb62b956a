package data.auth

import app.api.UserInformationApi
import app.profile.AuthTokenRepository
import com.elmero.sony_land.data.remote.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val authTokenRepository: AuthTokenRepository,
    private val apiInterface: UserInformationApi
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up once the request has already been retried with a refreshed token
        var responseCount = 1
        // Counts the current response plus each earlier one. The first 401 gives 2 and is retried;
        // a 401 on the retried request gives 3 and stops.
        var priorResponse: Response? = response
        while (priorResponse != null) {
            responseCount++
            priorResponse = priorResponse.priorResponse
        }
        if (responseCount > 2) return null

        // With no stored token, the refresh call is still made using the "unknown" default.
        val refreshToken = authTokenRepository.preferences.getString("REFRESH_TOKEN", "unknown")!!

        val refreshBlock: suspend CoroutineScope.() -> Request? = {
            // Make the API call to get a new token
            val refreshResponse = apiInterface.refreshAccessToken(refreshToken)

            when (refreshResponse) {
                is ApiResult.Success -> {
                    // Only the access token is stored; the refresh token read above stays as it
                    // was.
                    val newToken = refreshResponse.data.accessToken

                    // Save the new access token
                    authTokenRepository.preferences.putString("ACCESS_TOKEN", newToken)

                    // Rebuild the original request with the new token
                    val request = response.request
                    val authorization = "Bearer ${refreshResponse.data.accessToken}"
                    request.newBuilder().header("Authorization", authorization).build()
                }
                else -> {
                    // A failed refresh returns no request, just like the retry limit above.
                    null
                }
            }
        }

        // Run the refresh on the IO dispatcher and block this thread until it completes
        return runBlocking(Dispatchers.IO, refreshBlock)
    }
}
