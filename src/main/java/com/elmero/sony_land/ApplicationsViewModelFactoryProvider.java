/*
 * Resolves an application repository and a download repository from the receiver's Kodein
 * container and passes them to a new ApplicationsViewModelFactory. INSTANCE is the function
 * object. For each dependency, invoke reads the container, builds a TypeReference and asks the
 * container's Instance for the reference's super type. The repositories are requested one after
 * the other, so a failing first lookup means the second is never made.
 */
package com.elmero.sony_land;

import applications.ApplicationsViewModelFactory;
import typerefs.ApplicationRepositoryType;
import typerefs.DownloadRepositoryType;
import app.profile.ApplicationRepository;
import app.profile.DownloadRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

public final class ApplicationsViewModelFactoryProvider extends Lambda implements Function1 {

    public static final ApplicationsViewModelFactoryProvider INSTANCE = new ApplicationsViewModelFactoryProvider();

    public ApplicationsViewModelFactoryProvider() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    /**
     * Builds ApplicationsViewModelFactory from ApplicationRepository and DownloadRepository, looked up in
     * constructor argument order.
     */
    @Override
    public Object invoke(Object receiver) {
        // Any receiver other than a NoArgBindingKodein throws ClassCastException here.
        DKodeinAware bind = (NoArgBindingKodein) receiver;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        TypeReference ref = new ApplicationRepositoryType();
        // The reference was just constructed, so this null check always passes.
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        ApplicationRepository applicationRepository = (ApplicationRepository) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        // The container is read again for the second lookup instead of being reused, and both
        // reads go through the same receiver.
        container = bind.getDkodein();
        ref = new DownloadRepositoryType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // The cast throws ClassCastException if this ref's binding is not a DownloadRepository.
        DownloadRepository downloadRepository = (DownloadRepository) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        return new ApplicationsViewModelFactory(applicationRepository, downloadRepository);
    }
}
