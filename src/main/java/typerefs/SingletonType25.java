package typerefs;

import app.profile.ApplicationRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationRepository.
 */
public final class SingletonType25 extends TypeReference<ApplicationRepository> {
}
