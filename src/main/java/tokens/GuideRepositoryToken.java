package tokens;

import app.profile.GuideRepository;

import injection.TypeReference;

/**
 * Type token of GuideRepository.
 */
public final class GuideRepositoryToken extends TypeReference<GuideRepository> {
}
