package com.elmero.sony_land;

import java.util.List;

import di.ApiClientRef;

public final class RetrofitDefinition extends db.j_2 implements cb.l_2 {

    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(1);
    }

    @Override
    public Object d(Object obj) {
        hc.i_2 bind = (kc.m_2) obj;
        w.f_2.g(bind, "$receiver");
        hc.j_2 container = bind.d();
        hc.c0_2 ref = new ApiClientRef();
        ib.g_2[] delegatedProperties = hc.h0_2.a_5;
        w.f_2.h(ref, "ref");
        sb.a0_2 client = (sb.a0_2) container.b(hc.h0_2.a(ref.a), null);
        w.f_2.g(client, "client");
        mc.a0_2.b_2 builder = new mc.a0_2.b_2();
        // Keep the trailing slash: the check below throws IllegalArgumentException for a base url
        // whose last path segment is not empty.
        String url = "https://api.store.example/api/";
        w.f_2.g(url, "$this$toHttpUrl");
        sb.w_2.a_2 urlBuilder = new sb.w_2.a_2();
        urlBuilder.e(null, url);
        sb.w_2 baseUrl = urlBuilder.a();
        // the base url's last path segment must be empty, i.e. the url ends in a slash
        List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        builder.c = baseUrl;
        builder.b = client;
        x7.f_2 callAdapterFactory = new x7.f_2();
        builder.e.add(callAdapterFactory);
        p7.h_2 gson = new p7.h_2();
        nc.a_2 converterFactory = new nc.a_2(gson);
        builder.d.add(converterFactory);
        return builder.a();
    }
}
