package y7;

import api.ApiInterface;

import org.kodein.di.TypeReference;

/**
 * Type token of ApiInterface.
 */
public final class m1_2 extends TypeReference<ApiInterface> {
}
