package com.elmero.sony_land;

import bindings.BindingScope;

import functions.UnaryFunction;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.BaseLambda;

import app.data.preferences.ApplicationPreferences;

import com.elmero.sony_land.ui.activity.MainActivityViewModelFactory;

import reflection.PropertyRef;

import app.profile.MainDataRepository;
import app.profile.ProfileRepository;

import typerefs.ApplicationPreferencesType;
import typerefs.ProfileRepositoryType;
import typerefs.MainDataRepositoryType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class SearchRepositoryFactory extends BaseLambda implements UnaryFunction {

    public static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    public SearchRepositoryFactory() {
        super(1);
    }

    /**
     * arg must be a BindingScope, else ClassCastException. Three lookups run in argument order:
     * preferences, profile repository, then the main data repository under
     * MainDataRepositoryType's type; a failing lookup stops the later ones.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (BindingScope) arg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new ApplicationPreferencesType();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        ApplicationPreferences applicationPreferences = (ApplicationPreferences) container.instance(TypeTokens.typeToken(reference.superType), null);
        Container container2 = receiver.container();
        TypeReference reference2 = new ProfileRepositoryType();
        Intrinsics.checkParameterIsNotNull(reference2, "ref");
        ProfileRepository profileRepository = (ProfileRepository) container2.instance(TypeTokens.typeToken(reference2.superType), null);
        Container container3 = receiver.container();
        TypeReference reference3 = new MainDataRepositoryType();
        Intrinsics.checkParameterIsNotNull(reference3, "ref");
        // A new MainActivityViewModelFactory is returned on every call; nothing is cached here.
        return new MainActivityViewModelFactory(applicationPreferences, profileRepository, (MainDataRepository) container3.instance(TypeTokens.typeToken(reference3.superType), null));
    }
}
