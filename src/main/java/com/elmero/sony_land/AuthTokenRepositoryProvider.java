package com.elmero.sony_land;

import bindings.BindingReceiver;
import checks.NullChecks;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import app.data.preferences.ApplicationPreferences;
import reflection.PropertyReference;
import app.profile.AuthTokenRepository;

import y7.a1_2;

/**
 * Resolves the injected ApplicationPreferences and wraps it in a new AuthTokenRepository on every
 * call. The preferences come from whichever binding the injector holds for that type.
 */
public final class AuthTokenRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final AuthTokenRepositoryProvider instance = new AuthTokenRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before the lookup.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector injector = $receiver.getDirectInjector();
        TypeReference ref = new a1_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(ref, "ref");
        ApplicationPreferences preferences = (ApplicationPreferences) injector.instance(TypeTokens.typeToken(ref.superType), null);
        return new AuthTokenRepository(preferences);
    }

    public AuthTokenRepositoryProvider() {
        super(1);
    }
}
