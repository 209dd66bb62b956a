package com.elmero.sony_land;

import app.api.UserInformationApi;
import bindings.BindingReceiver;
import checks.NullChecks;
import deviceinfo.SystemInfo;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyReference;
import app.profile.AuthSyncManager;
import app.profile.AuthTokenRepository;

import y7.b1_2;
import y7.c1_2;
import y7.d1_2;

/**
 * Builds an AuthSyncManager from the token repository, the user information API and the system
 * info. Each one is resolved through its own TypeReference, with the token built from its
 * superType.
 */
public final class AuthSyncManagerProvider extends BaseLambda implements UnaryFunction {
    public static final AuthSyncManagerProvider instance = new AuthSyncManagerProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup runs.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new b1_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(tokenRepositoryRef, "ref");
        AuthTokenRepository authTokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        DirectInjector userApiInjector = $receiver.getDirectInjector();
        TypeReference userApiRef = new c1_2();
        NullChecks.requireArgument(userApiRef, "ref");
        UserInformationApi userInformationApi = (UserInformationApi) userApiInjector.instance(TypeTokens.typeToken(userApiRef.superType), null);
        DirectInjector systemInfoInjector = $receiver.getDirectInjector();
        TypeReference systemInfoRef = new d1_2();
        NullChecks.requireArgument(systemInfoRef, "ref");
        SystemInfo systemInfo = (SystemInfo) systemInfoInjector.instance(TypeTokens.typeToken(systemInfoRef.superType), null);
        // The constructor arguments are positional and must follow this order. A new manager is
        // created on every call, so any sharing depends on the binding.
        return new AuthSyncManager(authTokenRepository, userInformationApi, systemInfo);
    }

    public AuthSyncManagerProvider() {
        super(1);
    }
}
