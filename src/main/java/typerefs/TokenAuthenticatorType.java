package typerefs;

import data.auth.TokenAuthenticator;

import injection.TypeReference;

/**
 * Type token of TokenAuthenticator.
 */
public final class TokenAuthenticatorType extends TypeReference<TokenAuthenticator> {
}
