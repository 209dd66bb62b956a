package typerefs;

import network.TokenInterceptor;

import injection.TypeReference;

/**
 * Type token of TokenInterceptor.
 */
public final class TokenInterceptorType extends TypeReference<TokenInterceptor> {
}
