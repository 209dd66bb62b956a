/*
 * Creator for a Kodein singleton binding. invoke takes the singleton receiver, resolves
 * ProfileRepository and Application from its DKodein by type reference, and passes them to the
 * constructor. INSTANCE is shared because the class holds no state.
 */
package com.elmero.sony_land;

import android.app.Application;

import app.AppRepository;
import typerefs.ApplicationType;
import typerefs.ProfileRepositoryType;
import app.profile.ProfileRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * AppRepository from ProfileRepository and Application, looked up in constructor argument order.
 */
public final class AccountViewModelFactoryProvider extends Lambda implements Function1 {

    public static final AccountViewModelFactoryProvider INSTANCE = new AccountViewModelFactoryProvider();

    public AccountViewModelFactoryProvider() {
        // Arity 1: the function takes a single argument, the receiver.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // Any receiver other than a NoArgSimpleBindingKodein throws ClassCastException here.
        DKodeinAware bind = (NoArgSimpleBindingKodein) receiver;
        // Rejects a null receiver, which the cast above lets through.
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        TypeReference ref = new ProfileRepositoryType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // getSuperType gives the generic type captured by the TypeReference subclass. Instance
        // looks that type up with no tag and fails if nothing is bound.
        ProfileRepository profileRepository = (ProfileRepository) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        // Each lookup fetches bind.getDkodein() afresh.
        container = bind.getDkodein();
        ref = new ApplicationType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // Lookups run in constructor argument order, so a missing ProfileRepository fails before
        // Application is asked for.
        Application application = (Application) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        return new AppRepository(profileRepository, application);
    }
}
