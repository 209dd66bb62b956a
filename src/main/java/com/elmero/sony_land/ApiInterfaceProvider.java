/*
 * Kodein calls invoke with a BindingReceiver. invoke resolves Retrofit and TokenInterceptor, then
 * copies the interceptor's client into a new builder. It appends a TokenInterceptorDelegate, sets
 * the interceptor's TokenAuthenticator, and builds ApiInterface from a Retrofit copy whose call
 * factory is that client. The injected Retrofit serves only as a template through newBuilder, so
 * its own call factory stays as it was.
 */
package com.elmero.sony_land;

import java.util.Objects;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import functions.UnaryFunction;
import http.HttpClient;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import data.auth.TokenAuthenticator;
import network.TokenInterceptor;
import network.TokenInterceptorDelegate;
import reflection.PropertyRef;
import retrofit2.Retrofit;

import typerefs.RetrofitType;
import typerefs.TokenInterceptorType;

/**
 * Produces the ApiInterface service. It takes the injected Retrofit and TokenInterceptor and
 * builds the Retrofit again around a copy of the interceptor's HTTP client, with token handling
 * added.
 */
public final class ApiInterfaceProvider extends BaseLambda implements UnaryFunction {
    public static final ApiInterfaceProvider instance = new ApiInterfaceProvider();

    @Override
    public Object invoke(Object receiver) {
        // A receiver of another type throws ClassCastException. A null receiver passes the cast
        // and is rejected by the check below.
        BindingReceiver $receiver = (BindingReceiver) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container retrofitInjector = $receiver.getDirectInjector();
        TypeReference retrofitRef = new RetrofitType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(retrofitRef, "ref");
        // Looked up with no tag, under the generic type that the TypeReference subclass captures
        // in superType.
        Retrofit retrofit = (Retrofit) retrofitInjector.instance(TypeTokens.typeToken(retrofitRef.superType), null);
        Container interceptorInjector = $receiver.getDirectInjector();
        TypeReference interceptorRef = new TokenInterceptorType();
        Intrinsics.checkParameterIsNotNull(interceptorRef, "ref");
        // Each dependency gets its own Container from getDirectInjector. Retrofit is resolved
        // before the interceptor, so an unbound Retrofit fails first.
        TokenInterceptor tokenInterceptor = (TokenInterceptor) interceptorInjector.instance(TypeTokens.typeToken(interceptorRef.superType), null);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(tokenInterceptor, "tokenInterceptor");
        // newBuilder starts from the injected Retrofit's settings, such as base URL and
        // converters, and leaves that instance unchanged.
        Retrofit.Builder newBuilder = retrofit.newBuilder();
        HttpClient okHttpClient = new HttpClient(tokenInterceptor.okHttpClient);
        Objects.requireNonNull(okHttpClient);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Every setting of the interceptor's client is copied field by field into a fresh builder.
        // The new client shares the source's dispatcher and connection pool. The source client is
        // only read here and is never changed.
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.dispatcher = okHttpClient.dispatcher;
        builder.connectionPool = okHttpClient.connectionPool;
        // The existing interceptors are copied first. The token delegate is added only after all
        // of them.
        CollectionsKt.addAll(builder.interceptors, okHttpClient.interceptors);
        // Network interceptors are copied in order as well. The token delegate goes only into the
        // application interceptor list, never into this one.
        CollectionsKt.addAll(builder.networkInterceptors, okHttpClient.networkInterceptors);
        builder.eventListenerFactory = okHttpClient.eventListenerFactory;
        builder.retryOnConnectionFailure = okHttpClient.retryOnConnectionFailure;
        // This value is replaced below by the interceptor's TokenAuthenticator, so the source
        // client's authenticator never reaches the new client.
        builder.authenticator = okHttpClient.authenticator;
        builder.followRedirects = okHttpClient.followRedirects;
        builder.followSslRedirects = okHttpClient.followSslRedirects;
        builder.cookieJar = okHttpClient.cookieJar;
        builder.cache = okHttpClient.cache;
        builder.dns = okHttpClient.dns;
        builder.proxy = okHttpClient.proxy;
        builder.proxySelector = okHttpClient.proxySelector;
        builder.proxyAuthenticator = okHttpClient.proxyAuthenticator;
        builder.socketFactory = okHttpClient.socketFactory;
        builder.sslSocketFactoryOrNull = okHttpClient.sslSocketFactoryOrNull;
        // The trust manager is copied together with the SSL socket factory above, so the new
        // client gets the same pair.
        builder.x509TrustManagerOrNull = okHttpClient.x509TrustManager;
        builder.connectionSpecs = okHttpClient.connectionSpecs;
        builder.protocols = okHttpClient.protocols;
        builder.hostnameVerifier = okHttpClient.hostnameVerifier;
        builder.certificatePinner = okHttpClient.certificatePinner;
        builder.certificateChainCleaner = okHttpClient.certificateChainCleaner;
        // The timeouts and the ping interval are carried over in milliseconds, as read from the
        // source's Millis fields.
        builder.callTimeout = okHttpClient.callTimeoutMillis;
        builder.connectTimeout = okHttpClient.connectTimeoutMillis;
        builder.readTimeout = okHttpClient.readTimeoutMillis;
        builder.writeTimeout = okHttpClient.writeTimeoutMillis;
        builder.pingInterval = okHttpClient.pingIntervalMillis;
        // The route database is shared as well, so routes one client records as failed are seen by
        // the other.
        builder.routeDatabase = okHttpClient.routeDatabase;
        // This must come after the interceptor copy above. Adding it earlier would change its
        // place relative to the copied interceptors.
        builder.addInterceptor(new TokenInterceptorDelegate(tokenInterceptor));
        TokenAuthenticator authenticator = tokenInterceptor.authenticator;
        // Fails fast if the interceptor has no authenticator, instead of keeping the source
        // client's one.
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        // Set after the copy, this replaces the authenticator copied above. OkHttp calls it when a
        // response is 401.
        builder.authenticator = authenticator;
        // The copied client becomes the call factory, so every ApiInterface call goes through the
        // token delegate and the token authenticator.
        newBuilder.callFactory(new HttpClient(builder));
        // build fails if the template has no base URL. create returns a proxy that implements
        // ApiInterface.
        Object service = newBuilder.build().create(ApiInterface.class);
        // The message only names the expression in the report if create returns null.
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.newBuilder()\n  \u2026ApiInterface::class.java)");
        // The cast holds because create returns an implementation of the interface it was given.
        return (ApiInterface) service;
    }

    public ApiInterfaceProvider() {
        // Arity 1: Kodein calls it with a single argument, the receiver.
        super(1);
    }
}
