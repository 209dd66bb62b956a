package typerefs;

import app.api.UserInformationApi;

import org.kodein.di.TypeReference;

/**
 * Type token of UserInformationApi.
 */
public final class SingletonType15 extends TypeReference<UserInformationApi> {
}
