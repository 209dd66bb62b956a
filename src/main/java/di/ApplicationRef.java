package di;

import android.app.Application;

import org.kodein.di.TypeReference;

/**
 * Type token of Application.
 */
public final class ApplicationRef extends TypeReference<Application> {
}
