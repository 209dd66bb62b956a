package typerefs;

import com.elmero.sony_land.ui.activity.MainActivityViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of MainActivityViewModelFactory.
 */
public final class MainActivityViewModelFactoryType extends TypeReference<MainActivityViewModelFactory> {
}
