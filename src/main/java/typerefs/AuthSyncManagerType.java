package typerefs;

import app.profile.AuthSyncManager;

import org.kodein.di.TypeReference;

/**
 * Type token of AuthSyncManager.
 */
public final class AuthSyncManagerType extends TypeReference<AuthSyncManager> {
}
