package typerefs;

import app.profile.AuthTokenRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of AuthTokenRepository.
 */
public final class SingletonType20 extends TypeReference<AuthTokenRepository> {
}
