package y7;

import com.elmero.sony_land.data.remote.ApiInterface;

import injection.TypeReference;

/**
 * Type token of ApiInterface.
 */
public final class m1_2 extends TypeReference<ApiInterface> {
}
