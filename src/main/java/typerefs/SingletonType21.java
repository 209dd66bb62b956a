package typerefs;

import app.profile.AuthSyncManager;

import org.kodein.di.TypeReference;

/**
 * Type token of AuthSyncManager.
 */
public final class SingletonType21 extends TypeReference<AuthSyncManager> {
}
