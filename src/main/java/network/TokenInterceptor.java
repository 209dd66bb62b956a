/*
 * Stores the dependencies the authorised client is built from and adds the bearer header to
 * outgoing requests; OkHttp calls TokenInterceptorDelegate, which passes each chain to intercept.
 */
package network;

import java.io.IOException;

import app.profile.AuthTokenRepository;
import data.auth.TokenAuthenticator;
import deviceinfo.SystemInfo;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Holds what ApiInterfaceProvider builds the authorised client from (the base client and the
 * authenticator that refreshes the token on a 401), and puts the stored access token on each
 * request as "Authorization: Bearer <ACCESS_TOKEN>".
 */
public final class TokenInterceptor {
    public final OkHttpClient okHttpClient;
    private final AuthTokenRepository authTokenRepository;
    public final TokenAuthenticator authenticator;
    private final SystemInfo systemInfo;

    public TokenInterceptor(OkHttpClient okHttpClient, AuthTokenRepository authTokenRepository, TokenAuthenticator authenticator, SystemInfo systemInfo) {
        this.okHttpClient = okHttpClient;
        this.authTokenRepository = authTokenRepository;
        this.authenticator = authenticator;
        this.systemInfo = systemInfo;
    }

    /**
     * The token is read from preferences on every request, so one stored by a refresh is picked up
     * by the next call; header() replaces any Authorization value the request already carried.
     */
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token = authTokenRepository.preferences.getString("ACCESS_TOKEN", "");
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
