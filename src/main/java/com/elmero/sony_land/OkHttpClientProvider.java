/*
 * Exposes the HTTP client as a one-argument binding function whose receiver is only null-checked
 * and is otherwise unused.
 */
package com.elmero.sony_land;

import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import functions.UnaryFunction;
import http.HttpClient;
import okhttp3.OkHttpClient;
import lambdas.BaseLambda;
import network.HttpClientInitializer;
import kotlin.LazyKt;

/**
 * Supplies the OkHttpClient produced by HttpClientInitializer, read through a lazy value.
 */
public final class OkHttpClientProvider extends BaseLambda implements UnaryFunction {
    public static final OkHttpClientProvider instance = new OkHttpClientProvider();

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((BindingReceiver) receiver, "$receiver");
        // A fresh Lazy is built on every call, so each invocation runs HttpClientInitializer, and
        // reuse of one client rests on that initializer.
        return LazyKt.lazy(HttpClientInitializer.instance).getValue();
    }

    public OkHttpClientProvider() {
        super(1);
    }
}
