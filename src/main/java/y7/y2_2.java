package y7;

import okhttp3.OkHttpClient;

import org.kodein.di.TypeReference;

/**
 * Type token of OkHttpClient.
 */
public final class y2_2 extends TypeReference<OkHttpClient> {
}
