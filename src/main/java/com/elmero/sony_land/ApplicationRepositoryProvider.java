/*
 * Kodein calls invoke with a BindingReceiver. It resolves ApiInterface, ApplicationDao and
 * ApplicationCategoryDao in turn, each from a fresh Container and with no tag, and returns a new
 * ApplicationRepository over them. The lookups follow the constructor's argument order, so when
 * several dependencies are unbound, the first one in that order is the one reported. instance
 * holds no state and is shared.
 */
package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.ApplicationCategoryDao;
import app.data.dao.ApplicationDao;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyRef;
import app.profile.ApplicationRepository;

import typerefs.ApiInterfaceType;
import typerefs.ApplicationDaoType;
import typerefs.ApplicationCategoryDaoType;

/**
 * Builds an ApplicationRepository from the injected API and both application DAOs. Each one is
 * resolved through its own TypeReference, with the token built from its superType.
 */
public final class ApplicationRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final ApplicationRepositoryProvider instance = new ApplicationRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container apiInjector = $receiver.getDirectInjector();
        TypeReference apiRef = new ApiInterfaceType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(apiRef, "ref");
        // ApiInterface is resolved before either DAO, so an unbound API fails before any database
        // lookup.
        ApiInterface api = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        Container applicationDaoInjector = $receiver.getDirectInjector();
        TypeReference applicationDaoRef = new ApplicationDaoType();
        Intrinsics.checkParameterIsNotNull(applicationDaoRef, "ref");
        // An object of another type bound under this token would throw ClassCastException at this
        // cast.
        ApplicationDao applicationDao = (ApplicationDao) applicationDaoInjector.instance(TypeTokens.typeToken(applicationDaoRef.superType), null);
        Container applicationCategoryDaoInjector = $receiver.getDirectInjector();
        TypeReference applicationCategoryDaoRef = new ApplicationCategoryDaoType();
        Intrinsics.checkParameterIsNotNull(applicationCategoryDaoRef, "ref");
        ApplicationCategoryDao applicationCategoryDao = (ApplicationCategoryDao) applicationCategoryDaoInjector.instance(TypeTokens.typeToken(applicationCategoryDaoRef.superType), null);
        // applicationDao and applicationCategoryDao have different types, so swapping them in this call would not compile.
        return new ApplicationRepository(api, applicationDao, applicationCategoryDao);
    }

    public ApplicationRepositoryProvider() {
        // Arity 1: the function takes one argument, the receiver.
        super(1);
    }
}
