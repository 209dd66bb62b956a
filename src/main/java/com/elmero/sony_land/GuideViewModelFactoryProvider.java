/*
 * Supplies a binding function that resolves the GuideRepository from the scope's container and
 * hands it to a new GuideViewModelFactory.
 */
package com.elmero.sony_land;

import bindings.BindingScope;

import functions.UnaryFunction;

import app.guide.GuideViewModelFactory;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.BaseLambda;

import reflection.PropertyRef;

import app.profile.GuideRepository;

import typerefs.GuideRepositoryType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class GuideViewModelFactoryProvider extends BaseLambda implements UnaryFunction {

    public static final GuideViewModelFactoryProvider INSTANCE = new GuideViewModelFactoryProvider();

    public GuideViewModelFactoryProvider() {
        super(1);
    }

    /**
     * arg must be a BindingScope, else ClassCastException. Each call builds a new
     * GuideViewModelFactory around the GuideRepository bound under GuideRepositoryType's type.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (BindingScope) arg;
        // The cast lets null through, and this check rejects it before the container is read.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new GuideRepositoryType();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        // reference was just built, so this check never throws.
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        // The repository's lifetime is set by its own binding. This function only wraps whatever
        // instance the container returns, and a wrong bound type throws ClassCastException at the
        // cast.
        return new GuideViewModelFactory((GuideRepository) container.instance(TypeTokens.typeToken(reference.superType), null));
    }
}
