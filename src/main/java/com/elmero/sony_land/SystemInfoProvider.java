/*
 * Binding function that builds a new SystemInfo from the application context of its owning
 * ModuleBuilder on each call. Unlike the stateless providers, it needs an owner, so it has no
 * shared static instance.
 */
package com.elmero.sony_land;

import android.content.Context;

import bindings.NoArgBindingScope;

import functions.UnaryFunction;

import deviceinfo.SystemInfo;

import lambdas.BaseLambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds its owner because the context comes from owner.this$0, not from the scope argument.
 */
public final class SystemInfoProvider extends BaseLambda implements UnaryFunction {
    public final ModuleBuilder owner;

    public SystemInfoProvider(ModuleBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        // The scope argument is only cast and null-checked; nothing is read from it.
        Intrinsics.checkNotNullParameter((NoArgBindingScope) arg, "$receiver");
        // The application context lives as long as the process, so the helper is not tied to a
        // shorter-lived context.
        Context applicationContext = this.owner.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        return new SystemInfo(applicationContext);
    }
}
