package di;

import okhttp3.OkHttpClient;

import org.kodein.di.TypeReference;

/**
 * Type token of OkHttpClient.
 */
public final class ApiClientRef extends TypeReference<OkHttpClient> {
}
