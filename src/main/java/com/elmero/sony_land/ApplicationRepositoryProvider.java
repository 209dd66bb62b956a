package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import checks.NullChecks;
import app.data.dao.ApplicationCategoryDao;
import app.data.dao.ApplicationDao;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyReference;
import app.profile.ApplicationRepository;

import y7.w1_2;
import y7.x1_2;
import y7.y1_2;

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
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector apiInjector = $receiver.getDirectInjector();
        TypeReference apiRef = new w1_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(apiRef, "ref");
        ApiInterface api = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        DirectInjector applicationDaoInjector = $receiver.getDirectInjector();
        TypeReference applicationDaoRef = new x1_2();
        NullChecks.requireArgument(applicationDaoRef, "ref");
        ApplicationDao applicationDao = (ApplicationDao) applicationDaoInjector.instance(TypeTokens.typeToken(applicationDaoRef.superType), null);
        DirectInjector applicationCategoryDaoInjector = $receiver.getDirectInjector();
        TypeReference applicationCategoryDaoRef = new y1_2();
        NullChecks.requireArgument(applicationCategoryDaoRef, "ref");
        ApplicationCategoryDao applicationCategoryDao = (ApplicationCategoryDao) applicationCategoryDaoInjector.instance(TypeTokens.typeToken(applicationCategoryDaoRef.superType), null);
        // applicationDao and applicationCategoryDao have different types, so swapping them in this call would not compile.
        return new ApplicationRepository(api, applicationDao, applicationCategoryDao);
    }

    public ApplicationRepositoryProvider() {
        super(1);
    }
}
