package tokens;

import retrofit2.Retrofit;

import injection.TypeReference;

/**
 * Type token of Retrofit.
 */
public final class RetrofitToken extends TypeReference<Retrofit> {
}
