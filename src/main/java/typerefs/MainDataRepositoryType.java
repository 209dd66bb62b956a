package typerefs;

import app.profile.MainDataRepository;

import injection.TypeReference;

/**
 * Type token of MainDataRepository.
 */
public final class MainDataRepositoryType extends TypeReference<MainDataRepository> {
}
