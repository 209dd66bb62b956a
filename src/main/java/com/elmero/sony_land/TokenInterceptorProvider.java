package com.elmero.sony_land;

import bindings.BindingReceiver;
import checks.NullChecks;
import deviceinfo.SystemInfo;
import functions.UnaryFunction;
import http.HttpClient;
import okhttp3.OkHttpClient;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import data.auth.TokenAuthenticator;
import network.TokenInterceptor;
import reflection.PropertyReference;
import app.profile.AuthTokenRepository;

import y7.a3_2;
import y7.b3_2;
import y7.y2_2;
import y7.z2_2;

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
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector clientInjector = $receiver.getDirectInjector();
        TypeReference clientRef = new y2_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(clientRef, "ref");
        OkHttpClient okHttpClient = (OkHttpClient) clientInjector.instance(TypeTokens.typeToken(clientRef.superType), null);
        DirectInjector tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new z2_2();
        NullChecks.requireArgument(tokenRepositoryRef, "ref");
        AuthTokenRepository authTokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        DirectInjector authenticatorInjector = $receiver.getDirectInjector();
        TypeReference authenticatorRef = new a3_2();
        NullChecks.requireArgument(authenticatorRef, "ref");
        TokenAuthenticator authenticator = (TokenAuthenticator) authenticatorInjector.instance(TypeTokens.typeToken(authenticatorRef.superType), null);
        DirectInjector systemInfoInjector = $receiver.getDirectInjector();
        TypeReference systemInfoRef = new b3_2();
        NullChecks.requireArgument(systemInfoRef, "ref");
        SystemInfo systemInfo = (SystemInfo) systemInfoInjector.instance(TypeTokens.typeToken(systemInfoRef.superType), null);
        // The arguments are positional and must match the TokenInterceptor constructor.
        // ApiInterfaceProvider later reads okHttpClient and authenticator back out of this object.
        return new TokenInterceptor(okHttpClient, authTokenRepository, authenticator, systemInfo);
    }

    public TokenInterceptorProvider() {
        super(1);
    }
}
