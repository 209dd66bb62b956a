package y7;

import api.UserInformationApi;

import org.kodein.di.TypeReference;

/**
 * Type token of UserInformationApi.
 */
public final class d3_2 extends TypeReference<UserInformationApi> {
}
