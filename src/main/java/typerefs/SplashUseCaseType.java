package typerefs;

import splash.SplashUseCase;

import org.kodein.di.TypeReference;

/**
 * Type token of SplashUseCase.
 */
public final class SplashUseCaseType extends TypeReference<SplashUseCase> {
}
