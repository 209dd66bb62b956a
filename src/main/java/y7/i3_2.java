package y7;

import com.elmero.sony_land.data.database.ApplicationDatabase;

import injection.TypeReference;

/**
 * Type token of ApplicationDatabase.
 */
public final class i3_2 extends TypeReference<ApplicationDatabase> {
}
