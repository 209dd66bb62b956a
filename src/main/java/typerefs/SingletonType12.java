package typerefs;

import com.elmero.sony_land.data.database.ApplicationDatabase;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationDatabase.
 */
public final class SingletonType12 extends TypeReference<ApplicationDatabase> {
}
