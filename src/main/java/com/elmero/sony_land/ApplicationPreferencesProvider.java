/*
 * Creator that builds ApplicationPreferences from owner's application context. The receiver is
 * only checked, never used for lookups, because everything needed comes from owner.
 */
package com.elmero.sony_land;

import android.content.Context;

import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import functions.UnaryFunction;
import lambdas.BaseLambda;
import app.data.preferences.ApplicationPreferences;

/**
 * Creates ApplicationPreferences from the application context reached through owner. It keeps
 * per-instance state, so unlike its neighbours it has no static instance.
 */
public final class ApplicationPreferencesProvider extends BaseLambda implements UnaryFunction {
    /**
     * owner.application is read each time invoke runs, not when this object is constructed.
     */
    public final ModuleBuilder owner;

    @Override
    public Object invoke(Object receiver) {
        // Any receiver that is not a BindingReceiver throws ClassCastException; a null one is
        // caught by the check.
        Intrinsics.checkNotNullParameter((BindingReceiver) receiver, "$receiver");
        Context applicationContext = owner.application.getApplicationContext();
        // Fails with this name if getApplicationContext returns null.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Each invoke builds a new ApplicationPreferences; whether one is shared depends on how
        // the binding caches the result.
        return new ApplicationPreferences(applicationContext);
    }

    public ApplicationPreferencesProvider(ModuleBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
