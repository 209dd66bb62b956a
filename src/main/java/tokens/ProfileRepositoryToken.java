package tokens;

import app.profile.ProfileRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ProfileRepository.
 */
public final class ProfileRepositoryToken extends TypeReference<ProfileRepository> {
}
