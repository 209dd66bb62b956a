/*
 * Builds the verification screen's view model from four dependencies stored at construction.
 * create ignores which class is requested and returns a new VerificationCodeViewModel cast to T,
 * so callers must ask for a type that VerificationCodeViewModel can be assigned to.
 */
package app.verification.ui;

import app.profile.AuthSyncManager;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;
import deviceinfo.SystemInfo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import verification.VerificationCodeViewModel;
import verification.VerificationCodeViewModelFactory;

public final class VerificationViewModelFactory extends VerificationCodeViewModelFactory {
    public final ProfileRepository accountRepository;
    public final MainDataRepository mainDataRepository;
    public final SystemInfo systemInfo;
    public final AuthSyncManager userInformationRepository;

    /**
     * Null arguments throw here, so create never passes on a null dependency.
     */
    public VerificationViewModelFactory ( AuthSyncManager userInformationRepository, ProfileRepository accountRepository, MainDataRepository mainDataRepository, SystemInfo systemInfo ) {
        Intrinsics.checkNotNullParameter ( userInformationRepository, "userInformationRepository" );
        Intrinsics.checkNotNullParameter ( accountRepository, "accountRepository" );
        Intrinsics.checkNotNullParameter ( mainDataRepository, "mainDataRepository" );
        Intrinsics.checkNotNullParameter ( systemInfo, "systemInfo" );
        this.userInformationRepository = userInformationRepository;
        this.accountRepository = accountRepository;
        this.mainDataRepository = mainDataRepository;
        this.systemInfo = systemInfo;
    }

    @Override // ViewModelProvider.Factory
    public <T extends ViewModel> T create ( Class<T> modelClass) {
        Intrinsics.checkNotNullParameter ( modelClass, "modelClass" );
        // Every call builds a new instance. The cast is unchecked and erased, so a mismatched
        // modelClass fails only where the caller uses the result as T.
        return ( T ) new VerificationCodeViewModel ( this.userInformationRepository, this.accountRepository, this.mainDataRepository, this.systemInfo );
    }
}
