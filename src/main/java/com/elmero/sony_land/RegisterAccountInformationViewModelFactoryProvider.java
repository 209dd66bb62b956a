/*
 * Kodein binding function that resolves a ProfileRepository and a MainDataRepository from the
 * receiver's DKodein and builds a RegisterAccountInformationViewModelFactory from them. Both
 * lookups use a TypeToken from the ref's superType and a null tag. They run in constructor order,
 * so if the first binding is missing, the second is never requested. The shared INSTANCE keeps no
 * state, and every call returns a new factory.
 */
package com.elmero.sony_land;

import typerefs.MainDataRepositoryType;
import typerefs.ProfileRepositoryType;
import registration.RegisterAccountInformationViewModelFactory;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

public final class RegisterAccountInformationViewModelFactoryProvider extends Lambda implements Function1 {

    public static final RegisterAccountInformationViewModelFactoryProvider INSTANCE = new RegisterAccountInformationViewModelFactoryProvider();

    public RegisterAccountInformationViewModelFactoryProvider() {
        super(1);
    }

    /**
     * Builds RegisterAccountInformationViewModelFactory from ProfileRepository then MainDataRepository, matching its
     * constructor argument order.
     */
    @Override
    public Object invoke(Object receiver) {
        // receiver must be a NoArgBindingKodein.
        DKodeinAware bind = (NoArgBindingKodein) receiver;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        // Each dependency is fetched through its own ref class, here ProfileRepositoryType and
        // MainDataRepositoryType.
        TypeReference ref = new ProfileRepositoryType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // Throws ClassCastException if the binding under ProfileRepositoryType is not a
        // ProfileRepository.
        ProfileRepository profileRepository = (ProfileRepository) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        // The container is taken from bind again rather than reused from the first lookup.
        container = bind.getDkodein();
        ref = new MainDataRepositoryType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        MainDataRepository mainDataRepository = (MainDataRepository) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        return new RegisterAccountInformationViewModelFactory(profileRepository, mainDataRepository);
    }
}
