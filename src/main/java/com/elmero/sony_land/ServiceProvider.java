package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.RalviDorDao;
import app.data.dao.GuideDao;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyRef;
import app.profile.GuideRepository;

import typerefs.GuideDaoType;
import typerefs.RalviDorDaoType;
import typerefs.ApiInterfaceType;

/**
 * Builds a GuideRepository from the injected API, the guide DAO and the guide category DAO. Each
 * one is resolved through its own TypeReference.
 */
public final class ServiceProvider extends BaseLambda implements UnaryFunction {
    public static final ServiceProvider instance = new ServiceProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container apiInjector = $receiver.getDirectInjector();
        TypeReference apiRef = new ApiInterfaceType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(apiRef, "ref");
        ApiInterface api = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        Container dao1Injector = $receiver.getDirectInjector();
        TypeReference dao1Ref = new GuideDaoType();
        Intrinsics.checkParameterIsNotNull(dao1Ref, "ref");
        GuideDao dao1 = (GuideDao) dao1Injector.instance(TypeTokens.typeToken(dao1Ref.superType), null);
        Container dao2Injector = $receiver.getDirectInjector();
        TypeReference dao2Ref = new RalviDorDaoType();
        Intrinsics.checkParameterIsNotNull(dao2Ref, "ref");
        RalviDorDao dao2 = (RalviDorDao) dao2Injector.instance(TypeTokens.typeToken(dao2Ref.superType), null);
        // dao1 is the GuideDao and dao2 the RalviDorDao. Their different types keep this
        // argument order checked by the compiler.
        return new GuideRepository(api, dao1, dao2);
    }

    public ServiceProvider() {
        super(1);
    }
}
