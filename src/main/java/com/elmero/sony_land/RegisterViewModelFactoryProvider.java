/*
 * Kodein binding function with a single dependency. It resolves an AuthSyncManager from the
 * receiver's DKodein, using a TypeToken made from AuthSyncManagerType's superType and a null tag,
 * and wraps it in a new RegisterViewModelFactory on each call. The static INSTANCE holds no state.
 */
package com.elmero.sony_land;

import typerefs.AuthSyncManagerType;
import app.register.RegisterViewModelFactory;
import app.profile.AuthSyncManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

public final class RegisterViewModelFactoryProvider extends Lambda implements Function1 {

    public static final RegisterViewModelFactoryProvider INSTANCE = new RegisterViewModelFactoryProvider();

    public RegisterViewModelFactoryProvider() {
        super(1);
    }

    /**
     * Builds RegisterViewModelFactory from the AuthSyncManager binding found through
     * AuthSyncManagerType.
     */
    @Override
    public Object invoke(Object receiver) {
        // receiver must be a NoArgBindingKodein; any other type throws ClassCastException.
        DKodeinAware bind = (NoArgBindingKodein) receiver;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        TypeReference ref = new AuthSyncManagerType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // A binding of another type fails at this cast with ClassCastException before any factory
        // is built.
        AuthSyncManager authSyncManager = (AuthSyncManager) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        return new RegisterViewModelFactory(authSyncManager);
    }
}
