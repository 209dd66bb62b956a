package typerefs;

import retrofit2.Retrofit;

import org.kodein.di.TypeReference;

/**
 * Type token of Retrofit.
 */
public final class SingletonType14 extends TypeReference<Retrofit> {
}
