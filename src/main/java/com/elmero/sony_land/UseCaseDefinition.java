package com.elmero.sony_land;

import di.ApplicationPreferencesRef;
import app.data.preferences.ApplicationPreferences;
import splash.SplashUseCase;

public final class UseCaseDefinition extends db.j_2 implements cb.l_2 {
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    public UseCaseDefinition() {
        super(1);
    }

    /**
     * Builds SplashUseCase from the ApplicationPreferences binding.
     */
    @Override
    public Object d(Object obj) {
        // Unlike the kc.m_2 definitions, obj must be a kc.k_2; any other type throws
        // ClassCastException.
        hc.i_2 bind = (kc.k_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        hc.c0_2 ref = new ApplicationPreferencesRef();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        ApplicationPreferences preferences = (ApplicationPreferences) container.b(hc.h0_2.a(ref.a), null);
        return new SplashUseCase(preferences);
    }
}
