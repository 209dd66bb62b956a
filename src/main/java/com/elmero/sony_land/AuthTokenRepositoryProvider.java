/*
 * Supplies a one-argument binding function that looks up ApplicationPreferences in the receiver's
 * direct injector and returns an AuthTokenRepository built on it.
 */
package com.elmero.sony_land;

import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import app.data.preferences.ApplicationPreferences;
import reflection.PropertyRef;
import app.profile.AuthTokenRepository;

import typerefs.ApplicationPreferencesType;

/**
 * Resolves the injected ApplicationPreferences and wraps it in a new AuthTokenRepository on every
 * call. The preferences come from whichever binding the injector holds for that type.
 */
public final class AuthTokenRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final AuthTokenRepositoryProvider instance = new AuthTokenRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        // A receiver that is not a BindingReceiver throws ClassCastException here.
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before the lookup.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Container injector = $receiver.getDirectInjector();
        TypeReference ref = new ApplicationPreferencesType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        // ref was created on the line above, so this null check cannot fail.
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // The token comes from ref's superType. If the bound object is not ApplicationPreferences,
        // the cast throws ClassCastException and no repository is built.
        ApplicationPreferences preferences = (ApplicationPreferences) injector.instance(TypeTokens.typeToken(ref.superType), null);
        return new AuthTokenRepository(preferences);
    }

    public AuthTokenRepositoryProvider() {
        super(1);
    }
}
