/*
 * Sends the name and family typed into the fragment's fields to the profile repository. On success
 * it shows a progress dialog and starts SplashDataLoader, and on failure it shows a toast. The
 * fields are read and the result is handled on the caller's dispatcher, so send() must run on the
 * main thread.
 */
package app.registration

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.elmero.sony_land.ui.fragment.registerAccountInformation.RegisterAccountInformationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.elmero.sony_land.data.remote.ApiResult
import app.profile.updateAccountInformation

class UserInformationSender(private val fragment: RegisterAccountInformationFragment) {

    suspend fun send() {
        val viewModel = fragment.viewModel
        val binding = fragment.binding
        val name = binding.fraAccountInformationName.text.toString()
        val family = binding.fraAccountInformationFamily.text.toString()
        val profileRepository = viewModel.profileRepository

        // withContext moves only the network call to IO and then returns to the caller's
        // dispatcher before the branches touch the UI.
        when (val apiResult = withContext(Dispatchers.IO) {
            profileRepository.updateAccountInformation(name, family)
        }) {
            is ApiResult.Success -> {
                fragment.progressDialog.setMessage("در حال بررسی...")
                fragment.progressDialog.show()
                // SplashDataLoader runs in its own coroutine, which starts only once the fragment
                // reaches STARTED, so send() returns without waiting for it.
                fragment.lifecycleScope.launchWhenStarted {
                    SplashDataLoader(fragment).load()
                }
            }
            else -> {
                // ApiFailure and any other non-success result share one message, while Error gets
                // a separate one.
                val msg = when (apiResult) {
                    is ApiResult.ApiFailure -> "از اتصال به اینترنت مطمئن شوید."
                    is ApiResult.Error -> "اشکال در سرور، لطفا دوباره امتحان کنید."
                    else -> "از اتصال به اینترنت مطمئن شوید."
                }
                Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        }
    }
}
