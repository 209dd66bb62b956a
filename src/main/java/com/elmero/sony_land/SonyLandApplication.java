package com.elmero.sony_land;

import android.app.Application;

import com.facebook.stetho.Stetho;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import typerefs.ApplicationDaoKeyType;
import typerefs.ApplicationDaoType;
import typerefs.CategoryDaoKeyType;
import typerefs.CategoryDaoType;
import typerefs.DaoQType;
import typerefs.DaoRKeyType;
import typerefs.DaoRType;
import typerefs.DaoSType;
import typerefs.DaoUType;
import typerefs.DaoXType;
import typerefs.GuideDaoType;
import typerefs.ProductDaoKeyType;
import typerefs.ProductDaoType;
import typerefs.ProviderType29;
import typerefs.ProviderType30;
import typerefs.ProviderType31;
import typerefs.ProviderType32;
import typerefs.ProviderType33;
import typerefs.ProviderType34;
import typerefs.ProviderType35;
import typerefs.ProviderType36;
import typerefs.ProviderType37;
import typerefs.SingletonType10;
import typerefs.SingletonType11;
import typerefs.SingletonType12;
import typerefs.SingletonType13;
import typerefs.SingletonType14;
import typerefs.SingletonType15;
import typerefs.SingletonType16;
import typerefs.SingletonType17;
import typerefs.SingletonType18;
import typerefs.SingletonType19;
import typerefs.SingletonType20;
import typerefs.SingletonType21;
import typerefs.SingletonType22;
import typerefs.SingletonType23;
import typerefs.SingletonType24;
import typerefs.SingletonType25;
import typerefs.SingletonType26;
import typerefs.SingletonType27;
import typerefs.SingletonType28;
import typerefs.SingletonType38;

/**
 * This is the application entry point. It keeps a static handle to itself, sets up Stetho and
 * AppMetrica in onCreate, and exposes the binding container through f().
 */
public final class SonyLandApplication extends Application implements hc.o_2 {
    public static SonyLandApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set after super.onCreate() and before any other setup. Until onCreate runs,
        // instance is null, and that includes the time when the kodein field initializer executes
        // during construction.
        instance = this;
        // availableProcessors() never returns less than 1, so both the maximum pool size and the
        // ArrayBlockingQueue capacity below are valid, since a capacity of 0 would throw.
        final int processorCount = Runtime.getRuntime().availableProcessors();
        // With a core size of 0, the pool starts one thread for queued work and grows toward
        // processorCount only once the queue is full. Idle threads exit after 20 seconds. On 4
        // cores this allows at most 4 running and 4 queued tasks, and a ninth concurrent
        // submission is rejected with RejectedExecutionException under the default policy.
        ThreadPoolExecutor service = new ThreadPoolExecutor(
                0, processorCount, 20, TimeUnit.SECONDS, new ArrayBlockingQueue<>(processorCount));
        // stetho library setup
        Stetho.initializeWithDefaults(this);
        // yande metrica setup
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("<APPMETRICA_API_KEY>").build();
        // activate takes the application context, while enableActivityAutoTracking takes the
        // Application itself.
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
    }

    // lazily built container holding all of the app's bindings
    private final hc.l_2 kodein = new hc.y_2(new hc.m_2(false, new cb.l_2() {
        @Override
        public Object d(Object receiver) {
            // The receiver must be an hc.l_2.d_2. Any other type throws ClassCastException here,
            // before any binding is registered.
            hc.l_2.a_2 mainBuilder = (hc.l_2.d_2) receiver;
            // This is captured explicitly because a bare this inside this anonymous class refers
            // to the callback, not the application.
            SonyLandApplication application = SonyLandApplication.this;
            mainBuilder.f(new hc.l_2.e_2("\u2063androidXModule", false, null, new jc.c_2(application), 6), false);
            mainBuilder.a(hc.h0_2.a(new ApplicationDaoKeyType().a), null, null).a(new kc.x_2<>(mainBuilder.e(), mainBuilder.d(), hc.h0_2.a(new ApplicationDaoType().a), null, ApplicationDaoProvider.INSTANCE));
            mainBuilder.a(hc.h0_2.a(new ProductDaoKeyType().a), null, null).a(new kc.x_2<>(mainBuilder.e(), mainBuilder.d(), hc.h0_2.a(new ProductDaoType().a), null, ProductDaoProvider.INSTANCE));
            mainBuilder.a(hc.h0_2.a(new CategoryDaoKeyType().a), null, null).a(new kc.x_2<>(mainBuilder.e(), mainBuilder.d(), hc.h0_2.a(new CategoryDaoType().a), null, CategoryDaoProvider.INSTANCE));
            // Scope and type provider are read fresh from mainBuilder for each block rather than
            // cached. Every following block repeats this read, build, register pattern.
            kc.r_2 scope = mainBuilder.e();
            hc.d0_2 typeProvider = mainBuilder.d();
            hc.d0_2 generic = hc.h0_2.a(new GuideDaoType().a);
            kc.x_2 fullBinding = new kc.x_2<>(scope, typeProvider, generic, null, GuideDaoProvider.INSTANCE);
            // The key is built from fullBinding's own g(), f() and h(), so key and binding always
            // describe the same types. When adding a block, take all three from the same binding
            // object.
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding.g(), fullBinding.f(), fullBinding.h(), null), fullBinding, mainBuilder.b, null);
            kc.r_2 scope2 = mainBuilder.e();
            hc.d0_2 typeProvider2 = mainBuilder.d();
            hc.d0_2 generic2 = hc.h0_2.a(new DaoSType().a);
            kc.x_2 fullBinding2 = new kc.x_2<>(scope2, typeProvider2, generic2, null, DaoSProvider.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding2.g(), fullBinding2.f(), fullBinding2.h(), null), fullBinding2, mainBuilder.b, null);
            mainBuilder.a(hc.h0_2.a(new DaoRKeyType().a), null, null).a(new kc.x_2<>(mainBuilder.e(), mainBuilder.d(), hc.h0_2.a(new DaoRType().a), null, DaoRProvider.INSTANCE));
            kc.r_2 scope3 = mainBuilder.e();
            hc.d0_2 typeProvider3 = mainBuilder.d();
            hc.d0_2 generic3 = hc.h0_2.a(new DaoQType().a);
            kc.x_2 fullBinding3 = new kc.x_2<>(scope3, typeProvider3, generic3, null, DaoQProvider.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding3.g(), fullBinding3.f(), fullBinding3.h(), null), fullBinding3, mainBuilder.b, null);
            kc.r_2 scope4 = mainBuilder.e();
            hc.d0_2 typeProvider4 = mainBuilder.d();
            hc.d0_2 generic4 = hc.h0_2.a(new DaoXType().a);
            kc.x_2 fullBinding4 = new kc.x_2<>(scope4, typeProvider4, generic4, null, DaoXProvider.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding4.g(), fullBinding4.f(), fullBinding4.h(), null), fullBinding4, mainBuilder.b, null);
            // This block does the same as the others, but it reads scope and type provider inline
            // inside the constructor call.
            hc.d0_2 generic5 = hc.h0_2.a(new DaoUType().a);
            kc.x_2 fullBinding5 = new kc.x_2<>(mainBuilder.e(), mainBuilder.d(), generic5, null, DaoUProvider.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding5.g(), fullBinding5.f(), fullBinding5.h(), null), fullBinding5, mainBuilder.b, null);
            kc.r_2 scope5 = mainBuilder.e();
            hc.d0_2 typeProvider5 = mainBuilder.d();
            hc.d0_2 generic6 = hc.h0_2.a(new SingletonType10().a);
            kc.x_2 fullBinding6 = new kc.x_2<>(scope5, typeProvider5, generic6, null, SingletonCreator10.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding6.g(), fullBinding6.f(), fullBinding6.h(), null), fullBinding6, mainBuilder.b, null);
            kc.r_2 scope6 = mainBuilder.e();
            hc.d0_2 typeProvider6 = mainBuilder.d();
            hc.d0_2 generic7 = hc.h0_2.a(new SingletonType11().a);
            kc.x_2 fullBinding7 = new kc.x_2<>(scope6, typeProvider6, generic7, null, SingletonCreator11.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding7.g(), fullBinding7.f(), fullBinding7.h(), null), fullBinding7, mainBuilder.b, null);
            kc.r_2 scope7 = mainBuilder.e();
            hc.d0_2 typeProvider7 = mainBuilder.d();
            hc.d0_2 generic8 = hc.h0_2.a(new SingletonType12().a);
            kc.x_2 fullBinding8 = new kc.x_2<>(scope7, typeProvider7, generic8, null, SingletonCreator12.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding8.g(), fullBinding8.f(), fullBinding8.h(), null), fullBinding8, mainBuilder.b, null);
            kc.r_2 scope8 = mainBuilder.e();
            hc.d0_2 typeProvider8 = mainBuilder.d();
            hc.d0_2 generic9 = hc.h0_2.a(new SingletonType13().a);
            kc.x_2 fullBinding9 = new kc.x_2<>(scope8, typeProvider8, generic9, null, SingletonCreator13.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding9.g(), fullBinding9.f(), fullBinding9.h(), null), fullBinding9, mainBuilder.b, null);
            kc.r_2 scope9 = mainBuilder.e();
            hc.d0_2 typeProvider9 = mainBuilder.d();
            hc.d0_2 generic10 = hc.h0_2.a(new SingletonType14().a);
            kc.x_2 fullBinding10 = new kc.x_2<>(scope9, typeProvider9, generic10, null, SingletonCreator14.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding10.g(), fullBinding10.f(), fullBinding10.h(), null), fullBinding10, mainBuilder.b, null);
            kc.r_2 scope10 = mainBuilder.e();
            hc.d0_2 typeProvider10 = mainBuilder.d();
            hc.d0_2 generic11 = hc.h0_2.a(new SingletonType15().a);
            kc.x_2 fullBinding11 = new kc.x_2<>(scope10, typeProvider10, generic11, null, SingletonCreator15.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding11.g(), fullBinding11.f(), fullBinding11.h(), null), fullBinding11, mainBuilder.b, null);
            kc.r_2 scope11 = mainBuilder.e();
            hc.d0_2 typeProvider11 = mainBuilder.d();
            hc.d0_2 generic12 = hc.h0_2.a(new SingletonType16().a);
            kc.x_2 fullBinding12 = new kc.x_2<>(scope11, typeProvider11, generic12, null, SingletonCreator16.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding12.g(), fullBinding12.f(), fullBinding12.h(), null), fullBinding12, mainBuilder.b, null);
            kc.r_2 scope12 = mainBuilder.e();
            hc.d0_2 typeProvider12 = mainBuilder.d();
            hc.d0_2 generic13 = hc.h0_2.a(new SingletonType17().a);
            kc.x_2 fullBinding13 = new kc.x_2<>(scope12, typeProvider12, generic13, null, SingletonCreator17.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding13.g(), fullBinding13.f(), fullBinding13.h(), null), fullBinding13, mainBuilder.b, null);
            kc.r_2 scope13 = mainBuilder.e();
            hc.d0_2 typeProvider13 = mainBuilder.d();
            hc.d0_2 generic14 = hc.h0_2.a(new SingletonType18().a);
            kc.x_2 fullBinding14 = new kc.x_2<>(scope13, typeProvider13, generic14, null, SingletonCreator18.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding14.g(), fullBinding14.f(), fullBinding14.h(), null), fullBinding14, mainBuilder.b, null);
            // Inside this anonymous class, a bare this is the cb.l_2 callback, not
            // SonyLandApplication, so SingletonCreator19 receives the callback object and not the
            // application.
            SingletonCreator19 creator = new SingletonCreator19(this);
            kc.r_2 scope14 = mainBuilder.e();
            hc.d0_2 typeProvider14 = mainBuilder.d();
            hc.d0_2 generic15 = hc.h0_2.a(new SingletonType19().a);
            kc.x_2 fullBinding15 = new kc.x_2<>(scope14, typeProvider14, generic15, null, creator);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding15.g(), fullBinding15.f(), fullBinding15.h(), null), fullBinding15, mainBuilder.b, null);
            kc.r_2 scope15 = mainBuilder.e();
            hc.d0_2 typeProvider15 = mainBuilder.d();
            hc.d0_2 generic16 = hc.h0_2.a(new SingletonType20().a);
            kc.x_2 fullBinding16 = new kc.x_2<>(scope15, typeProvider15, generic16, null, SingletonCreator20.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding16.g(), fullBinding16.f(), fullBinding16.h(), null), fullBinding16, mainBuilder.b, null);
            kc.r_2 scope16 = mainBuilder.e();
            hc.d0_2 typeProvider16 = mainBuilder.d();
            hc.d0_2 generic17 = hc.h0_2.a(new SingletonType21().a);
            kc.x_2 fullBinding17 = new kc.x_2<>(scope16, typeProvider16, generic17, null, SingletonCreator21.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding17.g(), fullBinding17.f(), fullBinding17.h(), null), fullBinding17, mainBuilder.b, null);
            kc.r_2 scope17 = mainBuilder.e();
            hc.d0_2 typeProvider17 = mainBuilder.d();
            hc.d0_2 generic18 = hc.h0_2.a(new SingletonType22().a);
            kc.x_2 fullBinding18 = new kc.x_2<>(scope17, typeProvider17, generic18, null, SingletonCreator22.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding18.g(), fullBinding18.f(), fullBinding18.h(), null), fullBinding18, mainBuilder.b, null);
            kc.r_2 scope18 = mainBuilder.e();
            hc.d0_2 typeProvider18 = mainBuilder.d();
            hc.d0_2 generic19 = hc.h0_2.a(new SingletonType23().a);
            kc.x_2 fullBinding19 = new kc.x_2<>(scope18, typeProvider18, generic19, null, SingletonCreator23.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding19.g(), fullBinding19.f(), fullBinding19.h(), null), fullBinding19, mainBuilder.b, null);
            kc.r_2 scope19 = mainBuilder.e();
            hc.d0_2 typeProvider19 = mainBuilder.d();
            hc.d0_2 generic20 = hc.h0_2.a(new SingletonType24().a);
            kc.x_2 fullBinding20 = new kc.x_2<>(scope19, typeProvider19, generic20, null, SingletonCreator24.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding20.g(), fullBinding20.f(), fullBinding20.h(), null), fullBinding20, mainBuilder.b, null);
            kc.r_2 scope20 = mainBuilder.e();
            hc.d0_2 typeProvider20 = mainBuilder.d();
            hc.d0_2 generic21 = hc.h0_2.a(new SingletonType25().a);
            kc.x_2 fullBinding21 = new kc.x_2<>(scope20, typeProvider20, generic21, null, SingletonCreator25.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding21.g(), fullBinding21.f(), fullBinding21.h(), null), fullBinding21, mainBuilder.b, null);
            kc.r_2 scope21 = mainBuilder.e();
            hc.d0_2 typeProvider21 = mainBuilder.d();
            hc.d0_2 generic22 = hc.h0_2.a(new SingletonType26().a);
            kc.x_2 fullBinding22 = new kc.x_2<>(scope21, typeProvider21, generic22, null, SingletonCreator26.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding22.g(), fullBinding22.f(), fullBinding22.h(), null), fullBinding22, mainBuilder.b, null);
            kc.r_2 scope22 = mainBuilder.e();
            hc.d0_2 typeProvider22 = mainBuilder.d();
            hc.d0_2 generic23 = hc.h0_2.a(new SingletonType27().a);
            kc.x_2 fullBinding23 = new kc.x_2<>(scope22, typeProvider22, generic23, null, SingletonCreator27.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding23.g(), fullBinding23.f(), fullBinding23.h(), null), fullBinding23, mainBuilder.b, null);
            kc.r_2 scope23 = mainBuilder.e();
            hc.d0_2 typeProvider23 = mainBuilder.d();
            hc.d0_2 generic24 = hc.h0_2.a(new SingletonType28().a);
            kc.x_2 fullBinding24 = new kc.x_2<>(scope23, typeProvider23, generic24, null, SingletonCreator28.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding24.g(), fullBinding24.f(), fullBinding24.h(), null), fullBinding24, mainBuilder.b, null);
            hc.d0_2 typeProvider24 = mainBuilder.d();
            hc.d0_2 generic25 = hc.h0_2.a(new ProviderType29().a);
            kc.o_2 providerBinding = new kc.o_2<>(typeProvider24, generic25, ProviderCreator29.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding.g(), providerBinding.f(), providerBinding.h(), null), providerBinding, mainBuilder.b, null);
            hc.d0_2 typeProvider25 = mainBuilder.d();
            hc.d0_2 generic26 = hc.h0_2.a(new ProviderType30().a);
            kc.o_2 providerBinding2 = new kc.o_2<>(typeProvider25, generic26, ProviderCreator30.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding2.g(), providerBinding2.f(), providerBinding2.h(), null), providerBinding2, mainBuilder.b, null);
            hc.d0_2 typeProvider26 = mainBuilder.d();
            hc.d0_2 generic27 = hc.h0_2.a(new ProviderType31().a);
            kc.o_2 providerBinding3 = new kc.o_2<>(typeProvider26, generic27, ProviderCreator31.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding3.g(), providerBinding3.f(), providerBinding3.h(), null), providerBinding3, mainBuilder.b, null);
            hc.d0_2 typeProvider27 = mainBuilder.d();
            hc.d0_2 generic28 = hc.h0_2.a(new ProviderType32().a);
            kc.o_2 providerBinding4 = new kc.o_2<>(typeProvider27, generic28, ProviderCreator32.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding4.g(), providerBinding4.f(), providerBinding4.h(), null), providerBinding4, mainBuilder.b, null);
            hc.d0_2 typeProvider28 = mainBuilder.d();
            hc.d0_2 generic29 = hc.h0_2.a(new ProviderType33().a);
            kc.o_2 providerBinding5 = new kc.o_2<>(typeProvider28, generic29, ProviderCreator33.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding5.g(), providerBinding5.f(), providerBinding5.h(), null), providerBinding5, mainBuilder.b, null);
            hc.d0_2 typeProvider29 = mainBuilder.d();
            hc.d0_2 generic30 = hc.h0_2.a(new ProviderType34().a);
            kc.o_2 providerBinding6 = new kc.o_2<>(typeProvider29, generic30, ProviderCreator34.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding6.g(), providerBinding6.f(), providerBinding6.h(), null), providerBinding6, mainBuilder.b, null);
            hc.d0_2 typeProvider30 = mainBuilder.d();
            hc.d0_2 generic31 = hc.h0_2.a(new ProviderType35().a);
            kc.o_2 providerBinding7 = new kc.o_2<>(typeProvider30, generic31, ProviderCreator35.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding7.g(), providerBinding7.f(), providerBinding7.h(), null), providerBinding7, mainBuilder.b, null);
            hc.d0_2 typeProvider31 = mainBuilder.d();
            hc.d0_2 generic32 = hc.h0_2.a(new ProviderType36().a);
            kc.o_2 providerBinding8 = new kc.o_2<>(typeProvider31, generic32, ProviderCreator36.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding8.g(), providerBinding8.f(), providerBinding8.h(), null), providerBinding8, mainBuilder.b, null);
            hc.d0_2 typeProvider32 = mainBuilder.d();
            hc.d0_2 generic33 = hc.h0_2.a(new ProviderType37().a);
            kc.o_2 providerBinding9 = new kc.o_2<>(typeProvider32, generic33, ProviderCreator37.INSTANCE);
            mainBuilder.e.a(new hc.l_2.c_2<>(providerBinding9.g(), providerBinding9.f(), providerBinding9.h(), null), providerBinding9, mainBuilder.b, null);
            SingletonCreator38 creator2 = new SingletonCreator38(this);
            kc.r_2 scope24 = mainBuilder.e();
            hc.d0_2 typeProvider33 = mainBuilder.d();
            hc.d0_2 generic34 = hc.h0_2.a(new SingletonType38().a);
            kc.x_2 fullBinding25 = new kc.x_2<>(scope24, typeProvider33, generic34, null, creator2);
            mainBuilder.e.a(new hc.l_2.c_2<>(fullBinding25.g(), fullBinding25.f(), fullBinding25.h(), null), fullBinding25, mainBuilder.b, null);
            // d must return an Object. It always returns ra.j_2.a, and nothing built by the
            // builder is handed back.
            return ra.j_2.a;
        }
    }));

    @Override
    public hc.l_2 f() {
        // This always returns the single container created by the field initializer, so every
        // caller shares the same set of bindings.
        return kodein;
    }

    @Override
    public ec.e_2 k() {
        // This always returns null, so callers of k() must handle a null result.
        return null;
    }

    @Override
    public hc.s_2<?> m() {
        // This returns the static hc.a_2.c rather than anything built in this class.
        return hc.a_2.c;
    }

}
