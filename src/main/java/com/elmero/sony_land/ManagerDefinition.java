package com.elmero.sony_land;

import di.MainDataRepositoryRef2;
import di.ProfileRepositoryRef3;
import registration.RegistrationManager;
import repository.MainDataRepository;
import app.profile.ProfileRepository;

public final class ManagerDefinition extends db.j_2 implements cb.l_2 {

    public static final ManagerDefinition INSTANCE = new ManagerDefinition();

    public ManagerDefinition() {
        super(1);
    }

    /**
     * Builds RegistrationManager from ProfileRepository then MainDataRepository, matching its
     * constructor argument order.
     */
    @Override
    public Object d(Object obj) {
        // obj must be a kc.k_2.
        hc.i_2 bind = (kc.k_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        // Each dependency is fetched through its own ref class, here ProfileRepositoryRef3 and
        // MainDataRepositoryRef2.
        hc.c0_2 ref = new ProfileRepositoryRef3();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        ProfileRepository profileRepository = (ProfileRepository) container.b(hc.h0_2.a(ref.a), null);
        container = bind.d();
        ref = new MainDataRepositoryRef2();
        w.f_2.h(ref, "ref");
        MainDataRepository mainDataRepository = (MainDataRepository) container.b(hc.h0_2.a(ref.a), null);
        return new RegistrationManager(profileRepository, mainDataRepository);
    }
}
