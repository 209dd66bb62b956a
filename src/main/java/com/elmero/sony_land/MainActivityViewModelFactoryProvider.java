/*
 * Supplies a binding function that builds a MainActivityViewModelFactory from the application
 * preferences, the profile repository and the main data repository. For each dependency, invoke
 * reads a container from the scope and turns the TypeReference's superType into a token. It then
 * asks the container for the instance and casts it to the constructor's parameter type.
 */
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
public final class MainActivityViewModelFactoryProvider extends BaseLambda implements UnaryFunction {

    public static final MainActivityViewModelFactoryProvider INSTANCE = new MainActivityViewModelFactoryProvider();

    public MainActivityViewModelFactoryProvider() {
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
        // The cast above passes null through, so this check is what rejects a null scope, before
        // any lookup.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new ApplicationPreferencesType();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        // reference is new, so this check and the two later reference checks always pass.
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        // If the bound object is not ApplicationPreferences, ClassCastException ends the call here
        // and neither repository is requested.
        ApplicationPreferences applicationPreferences = (ApplicationPreferences) container.instance(TypeTokens.typeToken(reference.superType), null);
        // The container is read from the scope again for each lookup rather than reused.
        Container profileContainer = receiver.container();
        TypeReference profileReference = new ProfileRepositoryType();
        Intrinsics.checkParameterIsNotNull(profileReference, "ref");
        // The cast to ProfileRepository throws ClassCastException if this token's binding yields
        // another type.
        ProfileRepository profileRepository = (ProfileRepository) profileContainer.instance(TypeTokens.typeToken(profileReference.superType), null);
        Container mainDataContainer = receiver.container();
        TypeReference mainDataReference = new MainDataRepositoryType();
        Intrinsics.checkParameterIsNotNull(mainDataReference, "ref");
        // A new MainActivityViewModelFactory is returned on every call; nothing is cached here.
        return new MainActivityViewModelFactory(applicationPreferences, profileRepository, (MainDataRepository) mainDataContainer.instance(TypeTokens.typeToken(mainDataReference.superType), null));
    }
}
