/*
 * Builds the application's Room database on the first request and hands back the same cached
 * instance afterwards, as a one-argument function called with a binding receiver. The receiver's
 * injector supplies a Context by type token, and its application context feeds the Room builder.
 * The result is kept in ApplicationDatabase.instance, which every call shares.
 */
package com.elmero.sony_land;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import com.elmero.sony_land.data.database.ApplicationDatabase;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyRef;

import typerefs.ApplicationType;

public final class DatabaseProvider extends BaseLambda implements UnaryFunction {
    public static final DatabaseProvider instance = new DatabaseProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        ApplicationDatabase.Companion companion = ApplicationDatabase.Companion;
        Container injector = $receiver.getDirectInjector();
        TypeReference ref = new ApplicationType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // The Context is looked up in the receiver's injector by the type token of
        // ApplicationType's super type.
        Context context = (Context) injector.instance(TypeTokens.typeToken(ref.superType), null);
        Intrinsics.checkNotNullParameter(context, "context");
        ApplicationDatabase instance = ApplicationDatabase.instance;
        // The lock on the companion is taken only while no cached database exists. Later calls
        // return without locking; a caller that waited on the lock takes the database built meanwhile.
        if (instance == null) {
            synchronized (companion) {
                if (ApplicationDatabase.instance != null) return ApplicationDatabase.instance;
                // The application context is used so the database, cached for the whole process,
                // does not hold on to a shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, ApplicationDatabase.class, "SONY_LAND");
                // When a stored schema version has no migration path, Room drops and recreates the
                // tables, discarding stored rows instead of failing.
                builder.fallbackToDestructiveMigration();
                instance = (ApplicationDatabase) builder.build();
                ApplicationDatabase.instance = instance;
            }
        }
        return instance;
    }

    public DatabaseProvider() {
        super(1);
    }
}
