package typerefs;

import app.profile.ProfileRepository;

import injection.TypeReference;

/**
 * Type token of ProfileRepository.
 */
public final class ProfileRepositoryType extends TypeReference<ProfileRepository> {
}
