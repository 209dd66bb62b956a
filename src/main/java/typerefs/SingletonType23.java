package typerefs;

import app.profile.MainDataRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of MainDataRepository.
 */
public final class SingletonType23 extends TypeReference<MainDataRepository> {
}
