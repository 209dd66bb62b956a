package typerefs;

import com.elmero.sony_land.data.remote.ApiInterface;

import org.kodein.di.TypeReference;

/**
 * Type token of ApiInterface.
 */
public final class SingletonType16 extends TypeReference<ApiInterface> {
}
