/*
 * Holds the profile repository, the application and a state flow seeded with
 * repository.getProfile() once, when the model is built.
 */
package account

import android.app.Application
import androidx.lifecycle.ViewModel
import app.profile.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account screen's model: the stored profile, edited in place by the form.
 */
class AccountViewModel(@JvmField val repository: ProfileRepository, @JvmField val application: Application) : ViewModel() {
    @JvmField
    val account = MutableStateFlow(repository.getProfile())
}
