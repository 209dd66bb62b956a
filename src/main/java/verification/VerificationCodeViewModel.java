/*
 * Subclass whose only member is a public constructor. It passes its four dependencies unchanged
 * and in the same order to VerificationViewModel, so the class behaves exactly like that model
 * under another type name.
 */
package verification;

import app.profile.AuthSyncManager;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;
import app.verification.ui.VerificationViewModel;
import deviceinfo.SystemInfo;

/**
 * The verification screen's model under the name VerificationCodeFragment uses; the model itself is
 * VerificationViewModel.
 */
public final class VerificationCodeViewModel extends VerificationViewModel {
    public VerificationCodeViewModel(AuthSyncManager userInformationRepository, ProfileRepository accountRepository, MainDataRepository dataRepository, SystemInfo systemInfo) {
        super(userInformationRepository, accountRepository, dataRepository, systemInfo);
    }
}
