/*
 * Abstract one-argument function base that keeps the SonyLandApplication given at construction in
 * a final field for its subclasses' invoke code.
 */
package com.elmero.sony_land;

import kotlin.jvm.functions.Function1;

/**
 * The container's init block, the lambda handed to Kodein.lazy. The creators built inside it
 * (SystemInfoProvider, ApplicationPreferencesProvider) reach the application through it.
 */
public abstract class ModuleBuilder implements Function1 {
    public final SonyLandApplication application;

    public ModuleBuilder(SonyLandApplication application) {
        this.application = application;
    }
}
