package typerefs;

import app.profile.GuideRepository;

import injection.TypeReference;

/**
 * Type token of GuideRepository.
 */
public final class GuideRepositoryType extends TypeReference<GuideRepository> {
}
