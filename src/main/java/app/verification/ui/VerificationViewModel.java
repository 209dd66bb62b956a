/*
 * Holds the verification screen's dependencies and the device serial as observable state. The
 * constructor rejects null arguments and keeps the same AuthSyncManager under two fields. It then
 * reads the serial once into serialSetting and afterwards sets the SystemInfo's ready flag.
 */
package app.verification.ui;

import app.profile.AuthSyncManager;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;
import deviceinfo.SystemInfo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class VerificationViewModel extends ViewModel {
    public final ProfileRepository accountRepository;
    public final MainDataRepository dataRepository;
    public final SystemInfo systemInfo;
    public final AuthSyncManager userInformationRepository;
    /** The same manager, under the name VerificationCodeFragment reads. */
    public final AuthSyncManager authSyncManager;
    /** The serial read from the device; blank when it can't be read, and the screen then asks for it. */
    public final MutableStateFlow<String> serialSetting;

    public VerificationViewModel ( AuthSyncManager userInformationRepository, ProfileRepository accountRepository, MainDataRepository dataRepository, SystemInfo systemInfo ) {
        Intrinsics.checkNotNullParameter ( userInformationRepository, "userInformationRepository" );
        Intrinsics.checkNotNullParameter ( accountRepository, "accountRepository" );
        Intrinsics.checkNotNullParameter ( dataRepository, "dataRepository" );
        Intrinsics.checkNotNullParameter ( systemInfo, "systemInfo" );
        this.userInformationRepository = userInformationRepository;
        this.accountRepository = accountRepository;
        this.dataRepository = dataRepository;
        this.systemInfo = systemInfo;
        this.authSyncManager = userInformationRepository;
        // The serial is read once here. NextButtonClickListener calls readSerial again on each
        // click, so the flow and the click can see different values if the device value changes.
        this.serialSetting = StateFlowKt.MutableStateFlow(systemInfo.readSerial());
        // The flag is set only after that first readSerial call has returned.
        systemInfo.ready = true;
    }
}
