package typerefs;

import okhttp3.OkHttpClient;

import org.kodein.di.TypeReference;

/**
 * Type token of OkHttpClient.
 */
public final class SingletonType13 extends TypeReference<OkHttpClient> {
}
