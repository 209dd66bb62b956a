package typerefs;

import app.profile.ApplicationRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationRepository.
 */
public final class ApplicationRepositoryType extends TypeReference<ApplicationRepository> {
}
