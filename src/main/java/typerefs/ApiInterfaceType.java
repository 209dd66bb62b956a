package typerefs;

import com.elmero.sony_land.data.remote.ApiInterface;

import injection.TypeReference;

/**
 * Type token of ApiInterface.
 */
public final class ApiInterfaceType extends TypeReference<ApiInterface> {
}
