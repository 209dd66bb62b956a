package typerefs;

import app.profile.AuthTokenRepository;

import injection.TypeReference;

/**
 * Type token of AuthTokenRepository.
 */
public final class AuthTokenRepositoryType extends TypeReference<AuthTokenRepository> {
}
