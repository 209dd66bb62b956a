package com.elmero.sony_land;

/**
 * The container's init block, the lambda handed to Kodein.lazy, as SystemInfoProvider names it (see
 * _a).
 */
public abstract class ModuleBuilder extends _a {
    public ModuleBuilder(SonyLandApplication application) {
        super(application);
    }
}
