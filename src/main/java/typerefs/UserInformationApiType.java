package typerefs;

import app.api.UserInformationApi;

import injection.TypeReference;

/**
 * Type token of UserInformationApi.
 */
public final class UserInformationApiType extends TypeReference<UserInformationApi> {
}
