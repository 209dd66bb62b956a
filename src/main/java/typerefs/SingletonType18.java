package typerefs;

import data.auth.TokenAuthenticator;

import org.kodein.di.TypeReference;

/**
 * Type token of TokenAuthenticator.
 */
public final class SingletonType18 extends TypeReference<TokenAuthenticator> {
}
