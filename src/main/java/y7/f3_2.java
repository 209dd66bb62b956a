package y7;

import network.TokenInterceptor;

import injection.TypeReference;

/**
 * Type token of TokenInterceptor.
 */
public final class f3_2 extends TypeReference<TokenInterceptor> {
}
