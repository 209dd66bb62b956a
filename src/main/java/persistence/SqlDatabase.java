package persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room's database builder, with the two migration settings DatabaseProvider writes as fields.
 */
public final class SqlDatabase {
    private SqlDatabase() {
    }

    public static final class Builder<T extends RoomDatabase> {
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;
        private final Context context;
        private final Class<T> klass;
        private final String name;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
            // Room sets the two together: without required migrations it also allows a
            // destructive downgrade.
            if (!requireMigration) {
                builder.fallbackToDestructiveMigration();
            } else if (allowDestructiveMigrationOnDowngrade) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }
}
