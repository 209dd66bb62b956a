package tokens;

import com.elmero.sony_land.data.database.ApplicationDatabase;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationDatabase.
 */
public final class CatalogDaoDatabaseToken extends TypeReference<ApplicationDatabase> {
}
