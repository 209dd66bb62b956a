/*
 * Supplies the binding function that hands out the Banner DAO: it looks up ApplicationDatabase
 * through the receiver's injector and calls its getter.
 */
package com.elmero.sony_land;

import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import com.elmero.sony_land.data.database.ApplicationDatabase;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyRef;

import typerefs.ApplicationDatabaseType;

/**
 * Binding function that resolves the ApplicationDatabase through the receiver's injector and
 * returns its Banner DAO. It holds no state, so the single static instance serves every call.
 */
public final class BannerDaoProvider extends BaseLambda implements UnaryFunction {
    public static final BannerDaoProvider instance = new BannerDaoProvider();

    @Override
    public Object invoke(Object receiver) {
        // A receiver that is not a BindingReceiver throws ClassCastException here.
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver is rejected here, before any injector lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container injector = $receiver.getDirectInjector();
        TypeReference ref = new ApplicationDatabaseType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        // ref is new, so this check always passes.
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // The database is resolved on every call, so any sharing of the DAO comes from the
        // database binding and getBannerDao, not from this class.
        ApplicationDatabase db = (ApplicationDatabase) injector.instance(TypeTokens.typeToken(ref.superType), null);
        return db.getBannerDao();
    }

    public BannerDaoProvider() {
        super(1);
    }
}
