package com.elmero.sony_land;

import bindings.BindingScope;

import functions.UnaryFunction;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.LambdaBase;

import app.data.preferences.ApplicationPreferences;

import profile.ProfileViewModelFactory;

import reflection.PropertyRef;

import app.profile.MainDataRepository;
import app.profile.ProfileRepository;

import tokens.PreferencesToken;
import tokens.ProfileRepositoryToken;
import tokens.SearchMainDataRepositoryToken;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class MainActivityViewModelFactoryProvider extends LambdaBase implements UnaryFunction {

    public static final MainActivityViewModelFactoryProvider INSTANCE = new MainActivityViewModelFactoryProvider();

    public MainActivityViewModelFactoryProvider() {
        super(1);
    }

    /**
     * arg must be a BindingScope, else ClassCastException. Three lookups run in argument order:
     * preferences, profile repository, then the main data repository under
     * SearchMainDataRepositoryToken's type; a failing lookup stops the later ones.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (BindingScope) arg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new PreferencesToken();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        ApplicationPreferences applicationPreferences = (ApplicationPreferences) container.instance(TypeTokens.tokenOf(reference.type), null);
        Container profileContainer = receiver.container();
        TypeReference profileReference = new ProfileRepositoryToken();
        Intrinsics.checkParameterIsNotNull(profileReference, "ref");
        ProfileRepository profileRepository = (ProfileRepository) profileContainer.instance(TypeTokens.tokenOf(profileReference.type), null);
        Container mainDataContainer = receiver.container();
        TypeReference mainDataReference = new SearchMainDataRepositoryToken();
        Intrinsics.checkParameterIsNotNull(mainDataReference, "ref");
        // A new ProfileViewModelFactory is returned on every call; nothing is cached here.
        return new ProfileViewModelFactory(applicationPreferences, profileRepository, (MainDataRepository) mainDataContainer.instance(TypeTokens.tokenOf(mainDataReference.type), null));
    }
}
