package com.elmero.sony_land;

import bindings.BindingReceiver;
import checks.NullChecks;
import com.elmero.sony_land.data.database.ApplicationDatabase;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyReference;

import y7.y0_2;

/**
 * Binding function that resolves the ApplicationDatabase through the receiver's injector and
 * returns its Banner DAO. It holds no state, so the single static instance serves every call.
 */
public final class BannerDaoProvider extends BaseLambda implements UnaryFunction {
    public static final BannerDaoProvider instance = new BannerDaoProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver is rejected here, before any injector lookup.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector injector = $receiver.getDirectInjector();
        TypeReference ref = new y0_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(ref, "ref");
        ApplicationDatabase db = (ApplicationDatabase) injector.instance(TypeTokens.typeToken(ref.superType), null);
        return db.getBannerDao();
    }

    public BannerDaoProvider() {
        super(1);
    }
}
