package tokens;

import app.profile.ProfileRepository;

import injection.TypeReference;

/**
 * Type token of ProfileRepository.
 */
public final class ProfileRepositoryToken extends TypeReference<ProfileRepository> {
}
