package verification;

import app.profile.AuthSyncManager;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;
import app.verification.ui.VerificationViewModelFactory;
import deviceinfo.SystemInfo;

/**
 * The verification screen's factory under the name VerificationCodeFragment asks the container for;
 * the factory itself is VerificationViewModelFactory.
 */
public final class VerificationCodeViewModelFactory extends VerificationViewModelFactory {
    public VerificationCodeViewModelFactory(AuthSyncManager userInformationRepository, ProfileRepository accountRepository, MainDataRepository mainDataRepository, SystemInfo systemInfo) {
        super(userInformationRepository, accountRepository, mainDataRepository, systemInfo);
    }
}
