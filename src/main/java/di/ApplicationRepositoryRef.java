package di;

import app.profile.ApplicationRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationRepository.
 */
public final class ApplicationRepositoryRef extends TypeReference<ApplicationRepository> {
}
