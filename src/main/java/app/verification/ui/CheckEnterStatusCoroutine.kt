/*
 * Picks where to go after a code is accepted. It runs the profile check on the IO dispatcher, then
 * opens either the account-information form or, for registered users, the main page.
 */
package app.verification.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elmero.sony_land.ui.fragment.verificationCode.VerificationCodeFragment
import com.sonyland.R
import app.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.profile.CheckUserProfileAction

class CheckEnterStatusCoroutine (private val fragment: VerificationCodeFragment){

    suspend operator fun invoke(){
        val accountRepository = fragment.viewModel.accountRepository
        val status = withContext (Dispatchers.IO){
            CheckUserProfileAction(accountRepository).invoke()
        }
        // Only a success holding false leads to the account form. Any other result, including
        // errors, falls through to the registration check.
        if (status == Resource.Success(false)){
            fragment.findNavController().navigate(R.id.action_verificationCodeFragment_to_registerAccountInformationFragment)
        }else{
            // A separate coroutine on the fragment's lifecycle scope, so this call returns without
            // waiting for it.
            fragment.lifecycleScope.launch(Dispatchers.Main){
                val res = withContext (Dispatchers.IO){
                    fragment.viewModel.dataRepository.isRegistered()
                }
                // Unregistered users stay on this screen, since no navigation happens.
                if (res){
                    fragment.findNavController().navigate(R.id.action_verificationCodeFragment_to_mainPageFragment)
                }
            }
        }

    }

}
