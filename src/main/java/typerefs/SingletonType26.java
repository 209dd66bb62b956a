package typerefs;

import app.profile.GuideRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of GuideRepository.
 */
public final class SingletonType26 extends TypeReference<GuideRepository> {
}
