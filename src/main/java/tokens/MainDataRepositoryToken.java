package tokens;

import app.profile.MainDataRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of MainDataRepository.
 */
public final class MainDataRepositoryToken extends TypeReference<MainDataRepository> {
}
