package tokens;

import app.profile.MainDataRepository;

import injection.TypeReference;

/**
 * Type token of MainDataRepository.
 */
public final class MainDataRepositoryToken extends TypeReference<MainDataRepository> {
}
