package y7;

import data.auth.TokenAuthenticator;

import injection.TypeReference;

/**
 * Type token of TokenAuthenticator.
 */
public final class a3_2 extends TypeReference<TokenAuthenticator> {
}
