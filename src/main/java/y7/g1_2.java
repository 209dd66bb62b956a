package y7;

import android.app.Application;

import injection.TypeReference;

/**
 * Type token of Application.
 */
public final class g1_2 extends TypeReference<Application> {
}
