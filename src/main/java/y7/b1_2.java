package y7;

import app.profile.AuthTokenRepository;

import injection.TypeReference;

/**
 * Type token of AuthTokenRepository.
 */
public final class b1_2 extends TypeReference<AuthTokenRepository> {
}
