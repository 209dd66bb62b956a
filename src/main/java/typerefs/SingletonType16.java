package typerefs;

import api.ApiInterface;

import org.kodein.di.TypeReference;

/**
 * Type token of ApiInterface.
 */
public final class SingletonType16 extends TypeReference<ApiInterface> {
}
