package registration

import androidx.lifecycle.ViewModel
import app.profile.MainDataRepository
import app.profile.ProfileRepository

/**
 * The name and family screen's model: saves them through profileRepository, then loads the splash
 * data through splashRepository.
 */
class AccountInformationViewModel(
    val profileRepository: ProfileRepository,
    val splashRepository: MainDataRepository
) : ViewModel()
