package y7;

import app.api.UserInformationApi;

import injection.TypeReference;

/**
 * Type token of UserInformationApi.
 */
public final class c1_2 extends TypeReference<UserInformationApi> {
}
