/*
 * Supplies the binding function that creates an AuthSyncManager from three injected dependencies.
 * invoke reads the direct injector from the receiver. For each dependency it builds the
 * TypeReference, turns the reference's superType into a token and casts what the injector returns.
 * Lookups run in constructor order, token repository first, so a failed lookup stops the ones
 * after it.
 */
package com.elmero.sony_land;

import app.api.UserInformationApi;
import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import deviceinfo.SystemInfo;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyRef;
import app.profile.AuthSyncManager;
import app.profile.AuthTokenRepository;

import typerefs.AuthTokenRepositoryType;
import typerefs.UserInformationApiType;
import typerefs.SystemInfoType;

/**
 * Builds an AuthSyncManager from the token repository, the user information API and the system
 * info. Each one is resolved through its own TypeReference, with the token built from its
 * superType.
 */
public final class AuthSyncManagerProvider extends BaseLambda implements UnaryFunction {
    /**
     * Shared function object. The class keeps no fields, so one instance serves every binding
     * call.
     */
    public static final AuthSyncManagerProvider instance = new AuthSyncManagerProvider();

    @Override
    public Object invoke(Object receiver) {
        // Any receiver that is not a BindingReceiver throws ClassCastException here.
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup runs.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new AuthTokenRepositoryType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(tokenRepositoryRef, "ref");
        // The cast throws ClassCastException if the binding for this token yields something other
        // than an AuthTokenRepository.
        AuthTokenRepository authTokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        // Each lookup asks the receiver for its injector again rather than reusing the first one.
        Container userApiInjector = $receiver.getDirectInjector();
        TypeReference userApiRef = new UserInformationApiType();
        Intrinsics.checkParameterIsNotNull(userApiRef, "ref");
        UserInformationApi userInformationApi = (UserInformationApi) userApiInjector.instance(TypeTokens.typeToken(userApiRef.superType), null);
        Container systemInfoInjector = $receiver.getDirectInjector();
        TypeReference systemInfoRef = new SystemInfoType();
        Intrinsics.checkParameterIsNotNull(systemInfoRef, "ref");
        SystemInfo systemInfo = (SystemInfo) systemInfoInjector.instance(TypeTokens.typeToken(systemInfoRef.superType), null);
        // The constructor arguments are positional and must follow this order. A new manager is
        // created on every call, so any sharing depends on the binding.
        return new AuthSyncManager(authTokenRepository, userInformationApi, systemInfo);
    }

    public AuthSyncManagerProvider() {
        // Passes 1, matching the single argument invoke takes.
        super(1);
    }
}
