package com.elmero.sony_land;

import di.AuthSyncManagerRef2;
import di.MainDataRepositoryRef;
import di.ProfileRepositoryRef2;
import di.SystemInfoRef;
import app.profile.AuthSyncManager;
import repository.MainDataRepository;
import app.profile.ProfileRepository;
import deviceinfo.SystemInfo;
import app.verification.ui.VerificationViewModelFactory;

public final class ViewModelDefinition extends db.j_2 implements cb.l_2 {

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(1);
    }

    /**
     * Builds VerificationViewModelFactory from four bindings, looked up in its constructor
     * argument order.
     */
    @Override
    public Object d(Object obj) {
        // obj must be a kc.k_2, else ClassCastException.
        hc.i_2 bind = (kc.k_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        // Uses AuthSyncManagerRef2 and, below, ProfileRepositoryRef2, not the refs other
        // definitions use; which binding is fetched depends on the ref passed.
        hc.c0_2 ref = new AuthSyncManagerRef2();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        AuthSyncManager authSyncManager = (AuthSyncManager) container.b(hc.h0_2.a(ref.a), null);
        container = bind.d();
        ref = new ProfileRepositoryRef2();
        w.f_2.h(ref, "ref");
        ProfileRepository profileRepository = (ProfileRepository) container.b(hc.h0_2.a(ref.a), null);
        container = bind.d();
        ref = new MainDataRepositoryRef();
        w.f_2.h(ref, "ref");
        MainDataRepository mainDataRepository = (MainDataRepository) container.b(hc.h0_2.a(ref.a), null);
        container = bind.d();
        ref = new SystemInfoRef();
        w.f_2.h(ref, "ref");
        SystemInfo systemInfo = (SystemInfo) container.b(hc.h0_2.a(ref.a), null);
        return new VerificationViewModelFactory(authSyncManager, profileRepository, mainDataRepository, systemInfo);
    }
}
