package com.elmero.sony_land;

import android.app.Application;

import app.AppRepository;
import di.ApplicationRef;
import di.ProfileRepositoryRef;
import app.profile.ProfileRepository;

/**
 * AppRepository from ProfileRepository and Application, looked up in constructor argument order.
 */
public final class AppRepositoryDefinition extends db.j_2 implements cb.l_2 {

    public static final AppRepositoryDefinition INSTANCE = new AppRepositoryDefinition();

    public AppRepositoryDefinition() {
        super(1);
    }

    @Override
    public Object d(Object obj) {
        // Any obj other than a kc.m_2 throws ClassCastException here.
        hc.i_2 bind = (kc.m_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        hc.c0_2 ref = new ProfileRepositoryRef();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        ProfileRepository profileRepository = (ProfileRepository) container.b(hc.h0_2.a(ref.a), null);
        // Each lookup fetches bind.d() afresh.
        container = bind.d();
        ref = new ApplicationRef();
        w.f_2.h(ref, "ref");
        Application application = (Application) container.b(hc.h0_2.a(ref.a), null);
        return new AppRepository(profileRepository, application);
    }
}
