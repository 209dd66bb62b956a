/*
 * Binding function that gathers four dependencies from the receiver's direct injector, in the
 * order ApiInterface, AuthTokenRepository, Application and SystemInfo, and hands them to a new
 * ProfileRepository. Every lookup fetches the injector again, builds a fresh TypeReference and
 * passes a null tag, and each result is cast to the type the constructor expects. The lookups run
 * one after another, so a missing or wrongly typed binding stops the call at that step and later
 * dependencies are never resolved. The class keeps no state, so the static instance serves every
 * call.
 */
package com.elmero.sony_land;

import android.app.Application;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import deviceinfo.SystemInfo;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyRef;
import app.profile.AuthTokenRepository;
import app.profile.ProfileRepository;

import typerefs.ApiInterfaceType;
import typerefs.AuthTokenRepositoryType;
import typerefs.ApplicationType;
import typerefs.SystemInfoType;

/**
 * Returns a ProfileRepository built from the injected API, token repository, Application and
 * system info. Each dependency uses its own TypeReference, so the injector gets a token built from
 * that reference's superType.
 */
public final class ProfileRepositoryProvider extends BaseLambda implements UnaryFunction {
    /**
     * Shared, stateless instance. Every invoke builds a new ProfileRepository, so any reuse of the
     * repository depends on how this function is bound.
     */
    public static final ProfileRepositoryProvider instance = new ProfileRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container apiInjector = $receiver.getDirectInjector();
        TypeReference apiRef = new ApiInterfaceType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(apiRef, "ref");
        // Looked up first. A ClassCastException here means the binding under ApiInterfaceType's
        // superType is not an ApiInterface.
        ApiInterface apiInterface = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        Container tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new AuthTokenRepositoryType();
        Intrinsics.checkParameterIsNotNull(tokenRepositoryRef, "ref");
        AuthTokenRepository tokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        Container applicationInjector = $receiver.getDirectInjector();
        TypeReference applicationRef = new ApplicationType();
        Intrinsics.checkParameterIsNotNull(applicationRef, "ref");
        // The injector must hold an Application binding here, because the result is cast to
        // Application rather than a plain Context.
        Application application = (Application) applicationInjector.instance(TypeTokens.typeToken(applicationRef.superType), null);
        Container systemInfoInjector = $receiver.getDirectInjector();
        TypeReference systemInfoRef = new SystemInfoType();
        Intrinsics.checkParameterIsNotNull(systemInfoRef, "ref");
        // SystemInfo is resolved last, only after the Application lookup has succeeded.
        SystemInfo systemInfo = (SystemInfo) systemInfoInjector.instance(TypeTokens.typeToken(systemInfoRef.superType), null);
        // The arguments are positional and must match the ProfileRepository constructor order.
        return new ProfileRepository(apiInterface, tokenRepository, application, systemInfo);
    }

    public ProfileRepositoryProvider() {
        super(1);
    }
}
