package com.elmero.sony_land;

import applications.ApplicationsService;
import di.ApplicationRepositoryRef;
import di.DownloadRepositoryRef;
import app.profile.ApplicationRepository;
import app.profile.DownloadRepository;

public final class ServiceFactoryDefinition extends db.j_2 implements cb.l_2 {

    public static final ServiceFactoryDefinition INSTANCE = new ServiceFactoryDefinition();

    public ServiceFactoryDefinition() {
        super(1);
    }

    /**
     * Builds ApplicationsService from ApplicationRepository and DownloadRepository, looked up in
     * constructor argument order.
     */
    @Override
    public Object d(Object obj) {
        // Any obj other than a kc.k_2 throws ClassCastException here.
        hc.i_2 bind = (kc.k_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        hc.c0_2 ref = new ApplicationRepositoryRef();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        ApplicationRepository applicationRepository = (ApplicationRepository) container.b(hc.h0_2.a(ref.a), null);
        container = bind.d();
        ref = new DownloadRepositoryRef();
        w.f_2.h(ref, "ref");
        // The cast throws ClassCastException if this ref's binding is not a DownloadRepository.
        DownloadRepository downloadRepository = (DownloadRepository) container.b(hc.h0_2.a(ref.a), null);
        return new ApplicationsService(applicationRepository, downloadRepository);
    }
}
