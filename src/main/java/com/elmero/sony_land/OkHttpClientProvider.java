package com.elmero.sony_land;

import bindings.BindingReceiver;
import checks.NullChecks;
import functions.UnaryFunction;
import http.HttpClient;
import okhttp3.OkHttpClient;
import lambdas.BaseLambda;
import lazy.LazyValue;
import network.HttpClientInitializer;
import util.Lazies;

/**
 * Supplies the OkHttpClient produced by HttpClientInitializer, read through a lazy value.
 */
public final class OkHttpClientProvider extends BaseLambda implements UnaryFunction {
    public static final OkHttpClientProvider instance = new OkHttpClientProvider();

    @Override
    public Object invoke(Object receiver) {
        // The receiver is only checked for null. Nothing else about it is used.
        NullChecks.requireParameter((BindingReceiver) receiver, "$receiver");
        return (OkHttpClient) ((LazyValue) Lazies.lazy(HttpClientInitializer.instance)).getValue();
    }

    public OkHttpClientProvider() {
        super(1);
    }
}
