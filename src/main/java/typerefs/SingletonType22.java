package typerefs;

import app.profile.ProfileRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ProfileRepository.
 */
public final class SingletonType22 extends TypeReference<ProfileRepository> {
}
