package y7;

import network.TokenInterceptor;

import org.kodein.di.TypeReference;

/**
 * Type token of TokenInterceptor.
 */
public final class f3_2 extends TypeReference<TokenInterceptor> {
}
