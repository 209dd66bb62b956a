package com.elmero.sony_land;

import kotlin.jvm.functions.Function1;

/**
 * The container's init block, the lambda handed to Kodein.lazy, as ApplicationPreferencesProvider names
 * it; ModuleBuilder is the same block under the name SystemInfoProvider uses. The creators built
 * inside it reach the application through it.
 */
public abstract class _a implements Function1 {
    public final SonyLandApplication application;

    public _a(SonyLandApplication application) {
        this.application = application;
    }
}
