/*
 * Kodein binding function that resolves AuthSyncManager, ProfileRepository, MainDataRepository and
 * SystemInfo from the receiver's DKodein and builds a VerificationViewModelFactory from them. Each
 * lookup reads the container from bind again, builds a TypeToken from its ref class's superType
 * and passes a null tag. The lookups are sequential, so the first missing or mistyped binding
 * aborts the call and the rest are never requested. INSTANCE is shared because the class has no
 * fields.
 */
package com.elmero.sony_land;

import typerefs.AuthSyncManagerType;
import typerefs.MainDataRepositoryType;
import typerefs.ProfileRepositoryType;
import typerefs.SystemInfoType;
import app.profile.AuthSyncManager;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;
import deviceinfo.SystemInfo;
import app.verification.ui.VerificationViewModelFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

public final class VerificationViewModelFactoryProvider extends Lambda implements Function1 {

    public static final VerificationViewModelFactoryProvider INSTANCE = new VerificationViewModelFactoryProvider();

    public VerificationViewModelFactoryProvider() {
        super(1);
    }

    /**
     * Builds VerificationViewModelFactory from four bindings, looked up in its constructor
     * argument order.
     */
    @Override
    public Object invoke(Object receiver) {
        // receiver must be a NoArgBindingKodein, else ClassCastException.
        DKodeinAware bind = (NoArgBindingKodein) receiver;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        TypeReference ref = new AuthSyncManagerType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // Throws ClassCastException if the binding under AuthSyncManagerType is not an
        // AuthSyncManager.
        AuthSyncManager authSyncManager = (AuthSyncManager) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        container = bind.getDkodein();
        ref = new ProfileRepositoryType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        ProfileRepository profileRepository = (ProfileRepository) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        container = bind.getDkodein();
        ref = new MainDataRepositoryType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        MainDataRepository mainDataRepository = (MainDataRepository) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        // ref is reused for every dependency, so it must be reassigned before each Instance call
        // for the token to match the cast on the same line.
        container = bind.getDkodein();
        ref = new SystemInfoType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        SystemInfo systemInfo = (SystemInfo) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        return new VerificationViewModelFactory(authSyncManager, profileRepository, mainDataRepository, systemInfo);
    }
}
