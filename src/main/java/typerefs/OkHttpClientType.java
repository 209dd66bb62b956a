package typerefs;

import okhttp3.OkHttpClient;

import injection.TypeReference;

/**
 * Type token of OkHttpClient.
 */
public final class OkHttpClientType extends TypeReference<OkHttpClient> {
}
