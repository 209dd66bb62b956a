package tokens;

import app.profile.GuideRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of GuideRepository.
 */
public final class GuideRepositoryToken extends TypeReference<GuideRepository> {
}
