package y7;

import app.profile.AuthTokenRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of AuthTokenRepository.
 */
public final class c3_2 extends TypeReference<AuthTokenRepository> {
}
