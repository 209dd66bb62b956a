/*
 * After account details are saved, loads splash data and, on success, closes the progress dialog
 * and navigates to the main page.
 */
package app.registration

import androidx.navigation.fragment.NavHostFragment
import com.elmero.sony_land.ui.fragment.registerAccountInformation.RegisterAccountInformationFragment
import com.sonyland.R

class SplashDataLoader(private val fragment: RegisterAccountInformationFragment) {

    suspend fun load() {
        val data = fragment.viewModel.splashRepository.loadSplashData()
        // On false this returns without dismissing the dialog or navigating.
        if (data) {
            fragment.progressDialog.dismiss()
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_registerAccountInformationFragment_to_mainPageFragment, null, null
            )
        }
    }
}
