package com.elmero.sony_land;

import bindings.BindingReceiver;
import checks.NullChecks;
import app.data.dao.DownloadDao;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyReference;
import app.profile.DownloadRepository;

import y7.v1_2;

/**
 * Builds a DownloadRepository over the injected DownloadDao. A new repository is created on every
 * call.
 */
public final class DownloadRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final DownloadRepositoryProvider instance = new DownloadRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before the lookup.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector injector = $receiver.getDirectInjector();
        TypeReference ref = new v1_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(ref, "ref");
        DownloadDao dao = (DownloadDao) injector.instance(TypeTokens.typeToken(ref.superType), null);
        return new DownloadRepository(dao);
    }

    public DownloadRepositoryProvider() {
        super(1);
    }
}
