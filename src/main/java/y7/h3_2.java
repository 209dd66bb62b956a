package y7;

import com.elmero.sony_land.data.database.ApplicationDatabase;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationDatabase.
 */
public final class h3_2 extends TypeReference<ApplicationDatabase> {
}
