/*
 * Supplies a binding function that resolves the MainDataRepository from the scope's container and
 * wraps it in a new NewsViewModelFactory on each call.
 */
package com.elmero.sony_land;

import bindings.BindingScope;

import functions.UnaryFunction;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.BaseLambda;

import com.elmero.sony_land.ui.fragment.news.NewsViewModelFactory;

import reflection.PropertyRef;

import app.profile.MainDataRepository;

import typerefs.MainDataRepositoryType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class NewsViewModelFactoryProvider extends BaseLambda implements UnaryFunction {

    public static final NewsViewModelFactoryProvider INSTANCE = new NewsViewModelFactoryProvider();

    public NewsViewModelFactoryProvider() {
        super(1);
    }

    /**
     * arg must be a BindingScope, else ClassCastException. Each call builds a new
     * MainViewModelFactory around the MainDataRepository bound under MainDataRepositoryType's
     * type.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (BindingScope) arg;
        // The cast lets null through, and this check rejects a null scope before the container is
        // read.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new MainDataRepositoryType();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        // reference was constructed just above, so this check always passes.
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        // The main activity factory binding uses the same MainDataRepositoryType token, so both
        // factories get whatever that binding returns.
        return new NewsViewModelFactory((MainDataRepository) container.instance(TypeTokens.typeToken(reference.superType), null));
    }
}
