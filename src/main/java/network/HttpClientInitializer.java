/*
 * Builds an OkHttpClient with the builder's defaults, as a Kotlin no-argument function; each
 * invoke call builds a fresh client rather than returning a cached one.
 */
package network;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Builds the app's base HTTP client; OkHttpClientProvider reads it through a lazy value.
 */
public final class HttpClientInitializer implements Function0<OkHttpClient> {
    public static final HttpClientInitializer instance = new HttpClientInitializer();

    @Override
    public OkHttpClient invoke() {
        return new OkHttpClient.Builder().build();
    }
}
