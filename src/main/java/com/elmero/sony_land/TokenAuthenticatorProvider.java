package com.elmero.sony_land;

import app.api.UserInformationApi;
import bindings.BindingReceiver;
import checks.NullChecks;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import data.auth.TokenAuthenticator;
import reflection.PropertyReference;
import app.profile.AuthTokenRepository;

import y7.c3_2;
import y7.d3_2;

/**
 * Builds a TokenAuthenticator from the injected token repository and user information API. Each
 * dependency is resolved through its own TypeReference, with the token built from its superType.
 */
public final class TokenAuthenticatorProvider extends BaseLambda implements UnaryFunction {
    public static final TokenAuthenticatorProvider instance = new TokenAuthenticatorProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before either lookup runs.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new c3_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(tokenRepositoryRef, "ref");
        AuthTokenRepository authTokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        DirectInjector userApiInjector = $receiver.getDirectInjector();
        TypeReference userApiRef = new d3_2();
        NullChecks.requireArgument(userApiRef, "ref");
        UserInformationApi userInformationApi = (UserInformationApi) userApiInjector.instance(TypeTokens.typeToken(userApiRef.superType), null);
        // A new authenticator is created on every call. Any sharing depends on how this function
        // is bound.
        return new TokenAuthenticator(authTokenRepository, userInformationApi);
    }

    public TokenAuthenticatorProvider() {
        super(1);
    }
}
