package tokens;

import retrofit2.Retrofit;

import org.kodein.di.TypeReference;

/**
 * Type token of Retrofit.
 */
public final class RetrofitToken extends TypeReference<Retrofit> {
}
