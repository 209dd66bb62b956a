/*
 * Binding function that resolves an OkHttpClient, an AuthTokenRepository, a TokenAuthenticator and
 * a SystemInfo, in that order, from the receiver's direct injector and combines them into a new
 * TokenInterceptor. The injector is read again before each lookup, every lookup passes a null tag,
 * and each result is cast to its constructor parameter type. Because the lookups are sequential,
 * the first missing or mistyped binding ends the call and later dependencies are never resolved.
 * The class is stateless and shared through its static instance.
 */
package com.elmero.sony_land;

import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import deviceinfo.SystemInfo;
import functions.UnaryFunction;
import http.HttpClient;
import okhttp3.OkHttpClient;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import data.auth.TokenAuthenticator;
import network.TokenInterceptor;
import reflection.PropertyRef;
import app.profile.AuthTokenRepository;

import typerefs.TokenAuthenticatorType;
import typerefs.SystemInfoType;
import typerefs.OkHttpClientType;
import typerefs.AuthTokenRepositoryType;

/**
 * Builds a TokenInterceptor from four injected dependencies: the HTTP client, the token
 * repository, the token authenticator and the system info. Each one is looked up through its own
 * TypeReference, and the lookup token is built from that reference's superType.
 */
public final class TokenInterceptorProvider extends BaseLambda implements UnaryFunction {
    public static final TokenInterceptorProvider instance = new TokenInterceptorProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and is rejected here, before any lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container clientInjector = $receiver.getDirectInjector();
        TypeReference clientRef = new OkHttpClientType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(clientRef, "ref");
        // Resolved first. A ClassCastException here means the binding under OkHttpClientType holds
        // another type.
        OkHttpClient okHttpClient = (OkHttpClient) clientInjector.instance(TypeTokens.typeToken(clientRef.superType), null);
        Container tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new AuthTokenRepositoryType();
        Intrinsics.checkParameterIsNotNull(tokenRepositoryRef, "ref");
        AuthTokenRepository authTokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        Container authenticatorInjector = $receiver.getDirectInjector();
        TypeReference authenticatorRef = new TokenAuthenticatorType();
        Intrinsics.checkParameterIsNotNull(authenticatorRef, "ref");
        // The TokenAuthenticator is taken from a binding rather than built here, so which instance
        // is used depends on how TokenAuthenticatorType is bound.
        TokenAuthenticator authenticator = (TokenAuthenticator) authenticatorInjector.instance(TypeTokens.typeToken(authenticatorRef.superType), null);
        Container systemInfoInjector = $receiver.getDirectInjector();
        TypeReference systemInfoRef = new SystemInfoType();
        Intrinsics.checkParameterIsNotNull(systemInfoRef, "ref");
        // SystemInfo is resolved last, only after the three earlier lookups have succeeded.
        SystemInfo systemInfo = (SystemInfo) systemInfoInjector.instance(TypeTokens.typeToken(systemInfoRef.superType), null);
        // The arguments are positional and must match the TokenInterceptor constructor.
        // ApiInterfaceProvider later reads okHttpClient and authenticator back out of this object.
        return new TokenInterceptor(okHttpClient, authTokenRepository, authenticator, systemInfo);
    }

    public TokenInterceptorProvider() {
        super(1);
    }
}
