/*
 * Supplies a binding function that builds a GuideRepository from three injected dependencies: the
 * ApiInterface, the GuideDao and the RalviDorDao. invoke fetches the receiver's direct injector
 * once per dependency, resolves each from its TypeReference's superType and casts the result. The
 * lookups follow the order the constructor takes them, so a failed lookup or cast stops the later
 * ones and no repository is built.
 */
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
public final class GuideRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final GuideRepositoryProvider instance = new GuideRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        // A receiver that is not a BindingReceiver throws ClassCastException here.
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container apiInjector = $receiver.getDirectInjector();
        TypeReference apiRef = new ApiInterfaceType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        // apiRef is a new object, so this check always passes, and the same holds for the two
        // checks below.
        Intrinsics.checkParameterIsNotNull(apiRef, "ref");
        ApiInterface api = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        Container guideDaoInjector = $receiver.getDirectInjector();
        TypeReference guideDaoRef = new GuideDaoType();
        Intrinsics.checkParameterIsNotNull(guideDaoRef, "ref");
        GuideDao guideDao = (GuideDao) guideDaoInjector.instance(TypeTokens.typeToken(guideDaoRef.superType), null);
        Container ralviDorDaoInjector = $receiver.getDirectInjector();
        TypeReference ralviDorDaoRef = new RalviDorDaoType();
        Intrinsics.checkParameterIsNotNull(ralviDorDaoRef, "ref");
        // Casting to RalviDorDao throws ClassCastException if the binding for this token yields
        // another type.
        RalviDorDao ralviDorDao = (RalviDorDao) ralviDorDaoInjector.instance(TypeTokens.typeToken(ralviDorDaoRef.superType), null);
        // guideDao is the GuideDao and ralviDorDao the RalviDorDao. Their different types keep this
        // argument order checked by the compiler.
        return new GuideRepository(api, guideDao, ralviDorDao);
    }

    public GuideRepositoryProvider() {
        super(1);
    }
}
