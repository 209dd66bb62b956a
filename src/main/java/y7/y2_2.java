package y7;

import okhttp3.OkHttpClient;

import injection.TypeReference;

/**
 * Type token of OkHttpClient.
 */
public final class y2_2 extends TypeReference<OkHttpClient> {
}
