package y7;

import app.profile.AuthTokenRepository;

import injection.TypeReference;

/**
 * Type token of AuthTokenRepository.
 */
public final class z2_2 extends TypeReference<AuthTokenRepository> {
}
