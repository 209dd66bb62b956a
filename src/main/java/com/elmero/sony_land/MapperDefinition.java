package com.elmero.sony_land;

import di.AuthSyncManagerRef;
import app.register.RegisterViewModelFactory;
import app.profile.AuthSyncManager;

public final class MapperDefinition extends db.j_2 implements cb.l_2 {

    public static final MapperDefinition INSTANCE = new MapperDefinition();

    public MapperDefinition() {
        super(1);
    }

    /**
     * Builds RegisterViewModelFactory from the AuthSyncManager binding found through
     * AuthSyncManagerRef.
     */
    @Override
    public Object d(Object obj) {
        // obj must be a kc.k_2; any other type throws ClassCastException.
        hc.i_2 bind = (kc.k_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        hc.c0_2 ref = new AuthSyncManagerRef();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        AuthSyncManager authSyncManager = (AuthSyncManager) container.b(hc.h0_2.a(ref.a), null);
        return new RegisterViewModelFactory(authSyncManager);
    }
}
