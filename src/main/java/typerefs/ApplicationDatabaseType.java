package typerefs;

import com.elmero.sony_land.data.database.ApplicationDatabase;

import injection.TypeReference;

/**
 * Type token of ApplicationDatabase.
 */
public final class ApplicationDatabaseType extends TypeReference<ApplicationDatabase> {
}
