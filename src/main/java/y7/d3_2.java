package y7;

import app.api.UserInformationApi;

import injection.TypeReference;

/**
 * Type token of UserInformationApi.
 */
public final class d3_2 extends TypeReference<UserInformationApi> {
}
