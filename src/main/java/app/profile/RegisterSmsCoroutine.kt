/*
 * Requests an SMS code for a phone number and retries failed calls with growing waits. On success
 * it stores the phone and the returned token in AuthSyncManager's shared companion state and saves
 * the phone in preferences. VerifySmsCoroutine sends that cached token, so this call must succeed
 * before verification.
 */
package app.profile

import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.data.remote.model.SmsVerificationResponse
import kotlinx.coroutines.delay

class RegisterSmsCoroutine(
    private val repository: AuthSyncManager,
    private val phone: String
) {
    suspend operator fun invoke(): ApiResult<SmsVerificationResponse> {
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        val retries = 9 // Total of 10 attempts (9 with backoff + 1 final)
        var attempt = 0

        // Retries with exponential backoff while the call fails; the first non-failure result is used as is
        val finalResult = run retry@{
            while (attempt < retries) {
                val result = repository.apiService.registerSms(phone)
                if (result is ApiResult.ApiFailure) {
                    delay(currentDelay)
                    // The waits run 100, 200, 400 and 800 ms, then stay at 1000 ms for the
                    // remaining failures.
                    currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                    attempt++
                } else {
                    return@retry result
                }
            }
            // This final attempt's result is returned whatever it is, a failure included.
            repository.apiService.registerSms(phone)
        }

        if (finalResult is ApiResult.Success) {
            AuthSyncManager.cachedPhone = phone
            AuthSyncManager.token = finalResult.data.token
            repository.userInfoRepository.preferences.put("PHONE", phone)
        }
        return finalResult
    }
}
