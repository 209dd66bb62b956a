package y7;

import api.ApiInterface;

import org.kodein.di.TypeReference;

/**
 * Type token of ApiInterface.
 */
public final class e1_2 extends TypeReference<ApiInterface> {
}
