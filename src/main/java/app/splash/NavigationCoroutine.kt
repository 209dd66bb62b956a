/*
 * Picks where the splash screen navigates after a fixed two-second pause. Three checks run at the
 * same time as async children of the caller's scope. The first adds a wait while the fragment is
 * not initialized, the second loads main data for a logged-in user, and the third checks the
 * profile of a logged-in user. The profile check sets fragment.isAnimating, which picks the
 * destination. On any result other than success it shows the internet-error group.
 */
package app.splash

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.profile.CheckUserProfileAction
import app.util.Resource
import com.elmero.sony_land.ui.fragment.splash.SplashScreenFragment
import com.sonyland.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class NavigationCoroutine(private val fragment:SplashScreenFragment) {
    /**
     * This is an extension on CoroutineScope, so the async blocks are children of the caller's
     * scope and are cancelled with it.
     */
    suspend fun CoroutineScope.navigate(){

        delay(2000L)

        val firstLoadingPromise = async {
            if(!fragment.isInitialized)
                delay(3000L)
            true
        }
        val loginCheckPromise = async {
            if(fragment.viewModel.isLoggedIn()){
                fragment.viewModel.mainDataRepository.load()
            }else
                true
        }
        val userProfilePromise = async {
            suspend fun checkResult(): Boolean{
                val repository = fragment.viewModel.accountRepository
                // The result is compared by equals with the two Success values, so anything else,
                // including a failure, falls to else.
                return when(withContext(Dispatchers.IO) { CheckUserProfileAction(repository).run() }){
                    Resource.Success(true) -> {
                        fragment.isAnimating = true
                        true
                    }
                    Resource.Success(false) -> {
                        fragment.isAnimating = false
                        true
                    }
                    else -> {
                        fragment.binding.fraSplashInternetGroup.visibility = View.VISIBLE
                        false
                    }
                }
            }
            val passed = if(fragment.viewModel.isLoggedIn()){
                checkResult()
            }else return@async true
            // This line is reached only by logged-in users, because the logged-out path returns
            // before it.
            fragment.isInitialized = false
            passed
        }
        // Navigates only when every check has passed.
        if(firstLoadingPromise.await() && loginCheckPromise.await() && userProfilePromise.await()){
            val isLoggedIn = fragment.viewModel.isLoggedIn()
            // A logged-in user with isAnimating true goes to the main page, a logged-in user
            // without it goes to account registration, and a logged-out user goes to register.
            when{
                isLoggedIn && fragment.isAnimating->{
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_splashScreenFragment_to_mainPageFragment)
                }
                isLoggedIn ->{
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_splashScreenFragment_to_registerAccountInformationFragment)
                }
                else ->{
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_splashScreenFragment_to_registerFragment)
                }
            }
        }

    }
}
