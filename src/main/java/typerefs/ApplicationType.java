package typerefs;

import android.app.Application;

import injection.TypeReference;

/**
 * Type token of Application.
 */
public final class ApplicationType extends TypeReference<Application> {
}
