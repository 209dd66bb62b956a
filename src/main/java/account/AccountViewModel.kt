package account

import android.app.Application
import androidx.lifecycle.ViewModel
import app.profile.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account screen's model: the stored profile, edited in place by the form.
 */
class AccountViewModel(val repository: ProfileRepository, val application: Application) : ViewModel() {
    val account = MutableStateFlow(repository.getProfile())
}
