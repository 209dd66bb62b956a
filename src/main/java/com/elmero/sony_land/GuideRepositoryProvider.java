package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import checks.NullChecks;
import app.data.dao.RalviDorDao;
import app.data.dao.GuideDao;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyReference;
import app.profile.GuideRepository;

import y7.a2_2;
import y7.b2_2;
import y7.z1_2;

/**
 * Builds a GuideRepository from the injected API, the guide DAO and the guide category DAO. Each
 * one is resolved through its own TypeReference.
 */
public final class GuideRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final GuideRepositoryProvider instance = new GuideRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector apiInjector = $receiver.getDirectInjector();
        TypeReference apiRef = new z1_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(apiRef, "ref");
        ApiInterface api = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        DirectInjector dao1Injector = $receiver.getDirectInjector();
        TypeReference dao1Ref = new a2_2();
        NullChecks.requireArgument(dao1Ref, "ref");
        GuideDao dao1 = (GuideDao) dao1Injector.instance(TypeTokens.typeToken(dao1Ref.superType), null);
        DirectInjector dao2Injector = $receiver.getDirectInjector();
        TypeReference dao2Ref = new b2_2();
        NullChecks.requireArgument(dao2Ref, "ref");
        RalviDorDao dao2 = (RalviDorDao) dao2Injector.instance(TypeTokens.typeToken(dao2Ref.superType), null);
        // dao1 is the GuideDao and dao2 the RalviDorDao. Their different types keep this
        // argument order checked by the compiler.
        return new GuideRepository(api, dao1, dao2);
    }

    public GuideRepositoryProvider() {
        super(1);
    }
}
