/*
 * Verifies the SMS code using the token cached by RegisterSmsCoroutine and the device id, and
 * retries failed calls with the same backoff as registration. A Success with code 200 stores the
 * access and refresh tokens and a login marker in preferences, then clears the cached phone.
 */
package app.profile

import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.data.remote.model.AccessToken
import kotlinx.coroutines.delay

class VerifySmsCoroutine(
    private val repository: AuthSyncManager,
    private val code: String
) {
    suspend operator fun invoke(): ApiResult<AccessToken> {
        // The device id, computed only when the stored one is empty.
        val deviceId = if (repository.systemInfo.deviceId.isNotEmpty())
            repository.systemInfo.deviceId
        else
            repository.systemInfo.computeDeviceId()

        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        val retries = 9 // Total of 10 attempts (9 with backoff + 1 final)
        var attempt = 0

        // Retries with exponential backoff while the call fails; the first non-failure result is used as is
        val result = run retry@{
            // The do-while tries at most nine times here before the final call, and any result
            // that is not ApiFailure ends the retrying at once.
            do {
                val attemptResult = repository.apiService.verifySms(AuthSyncManager.token, code, deviceId)
                if (attemptResult is ApiResult.ApiFailure) {
                    delay(currentDelay)
                    currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                    attempt++
                } else {
                    return@retry attemptResult
                }
            } while (attempt < retries)

            // Reached only after nine failures; its result is returned even if it fails, and the
            // token is read again from the companion on each call.
            repository.apiService.verifySms(AuthSyncManager.token, code, deviceId)
        }

        // A Success with any other code is returned unchanged and nothing is stored.
        if (result is ApiResult.Success && result.code == 200) {
            repository.userInfoRepository.preferences.put("ACCESS_TOKEN", result.data.accessToken)
            repository.userInfoRepository.preferences.put("REFRESH_TOKEN", result.data.refreshToken)
            repository.userInfoRepository.preferences.put("LOGIN", "IS_LOGIN")
            AuthSyncManager.cachedPhone = ""
        }
        return result
    }
}
