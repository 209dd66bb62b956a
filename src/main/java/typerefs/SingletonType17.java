package typerefs;

import network.TokenInterceptor;

import org.kodein.di.TypeReference;

/**
 * Type token of TokenInterceptor.
 */
public final class SingletonType17 extends TypeReference<TokenInterceptor> {
}
