package y7;

import android.app.Application;

import injection.TypeReference;

/**
 * Type token of Application. DatabaseProvider reads it as its Context: the container binds the
 * Application (androidXModule) but no plain Context.
 */
public final class g3_2 extends TypeReference<Application> {
}
