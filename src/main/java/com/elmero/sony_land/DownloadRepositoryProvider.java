/*
 * Supplies a binding function that resolves the DownloadDao from the receiver's direct injector
 * and wraps it in a DownloadRepository.
 */
package com.elmero.sony_land;

import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.DownloadDao;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyRef;
import app.profile.DownloadRepository;

import typerefs.DownloadDaoType;

/**
 * Builds a DownloadRepository over the injected DownloadDao. A new repository is created on every
 * call.
 */
public final class DownloadRepositoryProvider extends BaseLambda implements UnaryFunction {
    /**
     * One shared function object, since the class has no fields.
     */
    public static final DownloadRepositoryProvider instance = new DownloadRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        // A receiver that is not a BindingReceiver throws ClassCastException here.
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before the lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container injector = $receiver.getDirectInjector();
        TypeReference ref = new DownloadDaoType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        // ref was just constructed, so this check cannot fail.
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // The token is built from ref's superType. A binding of another type makes the cast throw,
        // and no repository is created.
        DownloadDao dao = (DownloadDao) injector.instance(TypeTokens.typeToken(ref.superType), null);
        return new DownloadRepository(dao);
    }

    public DownloadRepositoryProvider() {
        super(1);
    }
}
