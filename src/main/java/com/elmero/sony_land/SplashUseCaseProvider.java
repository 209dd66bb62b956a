/*
 * Kodein binding function that resolves ApplicationPreferences from the receiver's DKodein,
 * through a TypeToken built from ApplicationPreferencesType's superType with a null tag. It
 * returns a new SplashUseCase wrapping those preferences on every call. The static INSTANCE holds
 * no state, so one object serves every binding that uses it.
 */
package com.elmero.sony_land;

import typerefs.ApplicationPreferencesType;
import app.data.preferences.ApplicationPreferences;
import splash.SplashUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

public final class SplashUseCaseProvider extends Lambda implements Function1 {
    public static final SplashUseCaseProvider INSTANCE = new SplashUseCaseProvider();

    public SplashUseCaseProvider() {
        super(1);
    }

    /**
     * Builds SplashUseCase from the ApplicationPreferences binding.
     */
    @Override
    public Object invoke(Object receiver) {
        // Unlike the singleton definitions, receiver must be a NoArgBindingKodein; any other type throws
        // ClassCastException.
        DKodeinAware bind = (NoArgBindingKodein) receiver;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        TypeReference ref = new ApplicationPreferencesType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // A binding of another type throws ClassCastException here, so no SplashUseCase is built.
        ApplicationPreferences preferences = (ApplicationPreferences) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        return new SplashUseCase(preferences);
    }
}
