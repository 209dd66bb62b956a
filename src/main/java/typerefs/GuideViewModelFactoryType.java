package typerefs;

import app.guide.GuideViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of GuideViewModelFactory.
 */
public final class GuideViewModelFactoryType extends TypeReference<GuideViewModelFactory> {
}
