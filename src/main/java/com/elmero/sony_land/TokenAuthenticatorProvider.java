/*
 * Binding function that resolves an AuthTokenRepository and then a UserInformationApi from the
 * receiver's direct injector and passes both to a new TokenAuthenticator. The injector is fetched
 * again for each lookup, and each lookup passes a null tag. A failure in the first lookup means
 * the second never runs. The class keeps no state, and the static instance is shared.
 */
package com.elmero.sony_land;

import app.api.UserInformationApi;
import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import data.auth.TokenAuthenticator;
import reflection.PropertyRef;
import app.profile.AuthTokenRepository;

import typerefs.AuthTokenRepositoryType;
import typerefs.UserInformationApiType;

/**
 * Builds a TokenAuthenticator from the injected token repository and user information API. Each
 * dependency is resolved through its own TypeReference, with the token built from its superType.
 */
public final class TokenAuthenticatorProvider extends BaseLambda implements UnaryFunction {
    /**
     * Holds no fields, so sharing it across bindings carries no state from one call to the next.
     */
    public static final TokenAuthenticatorProvider instance = new TokenAuthenticatorProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before either lookup runs.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new AuthTokenRepositoryType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(tokenRepositoryRef, "ref");
        // Throws ClassCastException if the binding under AuthTokenRepositoryType's superType is
        // not an AuthTokenRepository.
        AuthTokenRepository authTokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        Container userApiInjector = $receiver.getDirectInjector();
        TypeReference userApiRef = new UserInformationApiType();
        Intrinsics.checkParameterIsNotNull(userApiRef, "ref");
        // Resolved second. Its cast fails the same way if the bound value is not a
        // UserInformationApi.
        UserInformationApi userInformationApi = (UserInformationApi) userApiInjector.instance(TypeTokens.typeToken(userApiRef.superType), null);
        // A new authenticator is created on every call. Any sharing depends on how this function
        // is bound.
        return new TokenAuthenticator(authTokenRepository, userInformationApi);
    }

    public TokenAuthenticatorProvider() {
        super(1);
    }
}
