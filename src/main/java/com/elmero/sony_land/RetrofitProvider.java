/*
 * Builds the Retrofit used for API calls. It resolves an OkHttpClient from the receiver's DKodein
 * and reads the base url from a system property with a built-in default. After checking that the
 * url ends in a slash, it assembles a Retrofit with that client, a call adapter factory from the
 * network package and a Gson converter. Each invoke builds a new Retrofit and a new Gson.
 */
package com.elmero.sony_land;

import java.util.List;

import typerefs.OkHttpClientType;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class RetrofitProvider extends Lambda implements Function1 {

    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        DKodeinAware bind = (NoArgSimpleBindingKodein) receiver;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        TypeReference ref = new OkHttpClientType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        OkHttpClient client = (OkHttpClient) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        Intrinsics.checkNotNullParameter(client, "client");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Keep the trailing slash: the check below throws IllegalArgumentException for a base url
        // whose last path segment is not empty.
        String url = System.getProperty("sonyland.base_url", "https://api.store.example/api/");
        Intrinsics.checkNotNullParameter(url, "$this$toHttpUrl");
        HttpUrl baseUrl = HttpUrl.get(url);
        // the base url's last path segment must be empty, i.e. the url ends in a slash
        List<String> pathSegments = baseUrl.pathSegments();
        // Example: a base of host/api/ has the path segments api and an empty string, so it
        // passes, while host/api has only api and throws. A bare host with no path gives a single
        // empty segment and passes.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        builder.baseUrl(baseUrl);
        builder.client(client);
        network.ApiResultCallAdapterFactory callAdapterFactory = new network.ApiResultCallAdapterFactory();
        // Retrofit consults added call adapter factories in the order they were added, ahead of
        // its built-in ones.
        builder.addCallAdapterFactory(callAdapterFactory);
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }
}
