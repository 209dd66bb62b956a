package typerefs;

import retrofit2.Retrofit;

import injection.TypeReference;

/**
 * Type token of Retrofit.
 */
public final class RetrofitType extends TypeReference<Retrofit> {
}
