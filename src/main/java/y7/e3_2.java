package y7;

import retrofit2.Retrofit;

import injection.TypeReference;

/**
 * Type token of Retrofit.
 */
public final class e3_2 extends TypeReference<Retrofit> {
}
