package di;

import app.profile.AuthSyncManager;

import org.kodein.di.TypeReference;

/**
 * Type token of AuthSyncManager.
 */
public final class AuthSyncManagerRef2 extends TypeReference<AuthSyncManager> {
}
