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
        DirectInjector guideDaoInjector = $receiver.getDirectInjector();
        TypeReference guideDaoRef = new a2_2();
        NullChecks.requireArgument(guideDaoRef, "ref");
        GuideDao guideDao = (GuideDao) guideDaoInjector.instance(TypeTokens.typeToken(guideDaoRef.superType), null);
        DirectInjector ralviDorDaoInjector = $receiver.getDirectInjector();
        TypeReference ralviDorDaoRef = new b2_2();
        NullChecks.requireArgument(ralviDorDaoRef, "ref");
        RalviDorDao ralviDorDao = (RalviDorDao) ralviDorDaoInjector.instance(TypeTokens.typeToken(ralviDorDaoRef.superType), null);
        // guideDao is the GuideDao and ralviDorDao the RalviDorDao. Their different types keep this
        // argument order checked by the compiler.
        return new GuideRepository(api, guideDao, ralviDorDao);
    }

    public GuideRepositoryProvider() {
        super(1);
    }
}
