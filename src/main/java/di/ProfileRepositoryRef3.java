package di;

import app.profile.ProfileRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ProfileRepository.
 */
public final class ProfileRepositoryRef3 extends TypeReference<ProfileRepository> {
}
