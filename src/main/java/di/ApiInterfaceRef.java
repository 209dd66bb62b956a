package di;

import api.ApiInterface;

import org.kodein.di.TypeReference;

/**
 * Type token of ApiInterface.
 */
public final class ApiInterfaceRef extends TypeReference<ApiInterface> {
}
