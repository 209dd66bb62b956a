/*
 * Runs as a coroutine body for the register screen's Next action. It reads the mobile field,
 * clears the old error and sets the status to LOADING. It then sends the number on the IO
 * dispatcher and, back on the calling context, maps the result to SUCCESS with navigation, SERVER
 * or INTERNET with a field error.
 */
package app.register

import androidx.navigation.fragment.NavHostFragment
import app.profile.RegisterSmsCoroutine
import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.ui.fragment.register.RegisterFragment
import com.elmero.sony_land.ui.util.LoadState
import com.sonyland.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Next on the register screen: sends the mobile number for an SMS code, then opens the verification
 * screen, or shows the server or internet error on the field. The number goes without its leading 0
 * (ProfileRepository adds it back when showing the account).
 */
class NextClickTask(private val fragment: RegisterFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = RegisterFragment.requireBinding(fragment)
        // removePrefix strips at most one leading 0: "0912" becomes "912", "00912" becomes "0912",
        // and "912" or an empty field stays as it is.
        val mobile = binding.fraRegisterMobile.text.toString().removePrefix("0")
        binding.phoneLayout.error = null
        fragment.status.value = LoadState.LOADING
        // Only the request runs on Dispatchers.IO; withContext returns to the calling context, so
        // the status and views below are changed there.
        val res = withContext(Dispatchers.IO) { RegisterSmsCoroutine(fragment.viewModel.repository, mobile)() }
        when (res) {
            is ApiResult.Success -> {
                fragment.status.value = LoadState.SUCCESS
                NavHostFragment.findNavController(fragment).navigate(R.id.action_registerFragment_to_verificationCodeFragment)
            }
            is ApiResult.Error -> {
                fragment.status.value = LoadState.SERVER
                binding.phoneLayout.error = "اشکال در سرور، لطفا دوباره امتحان کنید."
            }
            is ApiResult.ApiFailure -> {
                fragment.status.value = LoadState.INTERNET
                binding.phoneLayout.error = "مشکل در اتصال به اینترنت، از اتصال به شبکه مطمئن شوید."
            }
        }
    }
}
