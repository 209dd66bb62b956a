/*
 * Adapts TokenInterceptor, which does not implement Interceptor itself, to OkHttp's interface by
 * forwarding each chain unchanged and returning its response.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The OkHttp interceptor that hands each request to a TokenInterceptor.
 */
public final class TokenInterceptorDelegate implements Interceptor {
    private final TokenInterceptor tokenInterceptor;

    public TokenInterceptorDelegate(TokenInterceptor tokenInterceptor) {
        this.tokenInterceptor = tokenInterceptor;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Any IOException from the chain propagates to OkHttp unchanged.
        return tokenInterceptor.intercept(chain);
    }
}
