package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import app.data.dao.ProductCategoryDao;
import app.data.dao.ProductDao;
import di.ApiInterfaceRef;
import di.ProductCategoryDaoRef;
import di.ProductDaoRef;
import app.profile.ProductRepository;

public final class RemoteSourceDefinition extends db.j_2 implements cb.l_2 {

    public static final RemoteSourceDefinition INSTANCE = new RemoteSourceDefinition();

    public RemoteSourceDefinition() {
        super(1);
    }

    /**
     * Builds ProductRepository from ProductDao, ProductCategoryDao and ApiInterface, looked up in
     * constructor argument order.
     */
    @Override
    public Object d(Object obj) {
        // Any obj other than a kc.m_2 throws ClassCastException here.
        hc.i_2 bind = (kc.m_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        hc.c0_2 ref = new ProductDaoRef();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        // The cast throws ClassCastException if the binding under this ref is not a ProductDao.
        ProductDao productDao = (ProductDao) container.b(hc.h0_2.a(ref.a), null);
        container = bind.d();
        ref = new ProductCategoryDaoRef();
        w.f_2.h(ref, "ref");
        ProductCategoryDao productCategoryDao = (ProductCategoryDao) container.b(hc.h0_2.a(ref.a), null);
        container = bind.d();
        ref = new ApiInterfaceRef();
        w.f_2.h(ref, "ref");
        ApiInterface apiInterface = (ApiInterface) container.b(hc.h0_2.a(ref.a), null);
        return new ProductRepository(productDao, productCategoryDao, apiInterface);
    }
}
