package com.elmero.sony_land;

import bindings.BindingScope;

import functions.UnaryFunction;

import app.guide.GuideViewModelFactory;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.LambdaBase;

import reflection.PropertyRef;

import app.profile.GuideRepository;

import tokens.GuideRepositoryToken;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class GuideViewModelFactoryProvider extends LambdaBase implements UnaryFunction {

    public static final GuideViewModelFactoryProvider INSTANCE = new GuideViewModelFactoryProvider();

    public GuideViewModelFactoryProvider() {
        super(1);
    }

    /**
     * arg must be a BindingScope, else ClassCastException. Each call builds a new
     * GuideViewModelFactory around the GuideRepository bound under GuideRepositoryToken's type.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (BindingScope) arg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new GuideRepositoryToken();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        return new GuideViewModelFactory((GuideRepository) container.instance(TypeTokens.tokenOf(reference.type), null));
    }
}
