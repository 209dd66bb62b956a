package di;

import app.profile.MainDataRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of MainDataRepository.
 */
public final class MainDataRepositoryRef extends TypeReference<MainDataRepository> {
}
