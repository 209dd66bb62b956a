package com.elmero.sony_land;

import android.app.Application;

import com.facebook.stetho.Stetho;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Provider;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

import static org.kodein.di.android.x.ModuleKt.androidXModule;

import bindings.BindingReceiver;
import bindings.BindingScope;
import bindings.NoArgBindingScope;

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
public final class SonyLandApplication extends Application implements KodeinAware {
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
    private final Kodein kodein = Kodein.Companion.lazy(false, new ModuleBuilder(this) {
        @Override
        public Object invoke(Object receiver) {
            // The receiver must be an hc.l_2.d_2. Any other type throws ClassCastException here,
            // before any binding is registered.
            Kodein.Builder mainBuilder = (Kodein.MainBuilder) receiver;
            // This is captured explicitly because a bare this inside this anonymous class refers
            // to the callback, not the application.
            SonyLandApplication application = SonyLandApplication.this;
            mainBuilder.importAll(new Kodein.Module[]{androidXModule(application)}, false);
            mainBuilder.Bind(TypesKt.TT(new ApplicationDaoKeyType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new ApplicationDaoType().getSuperType()), null, true, NoArgBindingScope.creator(ProductDaoProvider.INSTANCE)));
            mainBuilder.Bind(TypesKt.TT(new ProductDaoKeyType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new ProductDaoType().getSuperType()), null, true, NoArgBindingScope.creator(NewsDaoProvider.INSTANCE)));
            mainBuilder.Bind(TypesKt.TT(new CategoryDaoKeyType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new CategoryDaoType().getSuperType()), null, true, NoArgBindingScope.creator(DownloadDaoProvider.INSTANCE)));
            // Scope and type provider are read fresh from mainBuilder for each block rather than
            // cached. Every following block repeats this read, build, register pattern.
            Scope scope = mainBuilder.getScope();
            TypeToken typeProvider = mainBuilder.getContextType();
            TypeToken generic = TypesKt.TT(new GuideDaoType().getSuperType());
            Singleton fullBinding = new Singleton<>(scope, typeProvider, generic, null, true, NoArgBindingScope.creator(ApplicationDaoProvider.INSTANCE));
            // The key is built from fullBinding's own g(), f() and h(), so key and binding always
            // describe the same types. When adding a block, take all three from the same binding
            // object.
            mainBuilder.Bind(null, null).from(fullBinding);
            Scope scope2 = mainBuilder.getScope();
            TypeToken typeProvider2 = mainBuilder.getContextType();
            TypeToken generic2 = TypesKt.TT(new DaoSType().getSuperType());
            Singleton fullBinding2 = new Singleton<>(scope2, typeProvider2, generic2, null, true, BindingReceiver.creator(DateTimeDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding2);
            mainBuilder.Bind(TypesKt.TT(new DaoRKeyType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new DaoRType().getSuperType()), null, true, BindingReceiver.creator(ContactInformationDaoProvider.instance)));
            Scope scope3 = mainBuilder.getScope();
            TypeToken typeProvider3 = mainBuilder.getContextType();
            TypeToken generic3 = TypesKt.TT(new DaoQType().getSuperType());
            Singleton fullBinding3 = new Singleton<>(scope3, typeProvider3, generic3, null, true, BindingReceiver.creator(BannerDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding3);
            Scope scope4 = mainBuilder.getScope();
            TypeToken typeProvider4 = mainBuilder.getContextType();
            TypeToken generic4 = TypesKt.TT(new DaoXType().getSuperType());
            Singleton fullBinding4 = new Singleton<>(scope4, typeProvider4, generic4, null, true, BindingReceiver.creator(ProductCategoryDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding4);
            // This block does the same as the others, but it reads scope and type provider inline
            // inside the constructor call.
            TypeToken generic5 = TypesKt.TT(new DaoUType().getSuperType());
            Singleton fullBinding5 = new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), generic5, null, true, BindingReceiver.creator(RalviDorDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding5);
            Scope scope5 = mainBuilder.getScope();
            TypeToken typeProvider5 = mainBuilder.getContextType();
            TypeToken generic6 = TypesKt.TT(new SingletonType10().getSuperType());
            Singleton fullBinding6 = new Singleton<>(scope5, typeProvider5, generic6, null, true, NoArgBindingScope.creator(ApplicationCategoryDaoProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(fullBinding6);
            Scope scope6 = mainBuilder.getScope();
            TypeToken typeProvider6 = mainBuilder.getContextType();
            TypeToken generic7 = TypesKt.TT(new SingletonType11().getSuperType());
            Singleton fullBinding7 = new Singleton<>(scope6, typeProvider6, generic7, null, true, BindingReceiver.creator(GuideDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding7);
            Scope scope7 = mainBuilder.getScope();
            TypeToken typeProvider7 = mainBuilder.getContextType();
            TypeToken generic8 = TypesKt.TT(new SingletonType12().getSuperType());
            Singleton fullBinding8 = new Singleton<>(scope7, typeProvider7, generic8, null, true, BindingReceiver.creator(DatabaseProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding8);
            Scope scope8 = mainBuilder.getScope();
            TypeToken typeProvider8 = mainBuilder.getContextType();
            TypeToken generic9 = TypesKt.TT(new SingletonType13().getSuperType());
            Singleton fullBinding9 = new Singleton<>(scope8, typeProvider8, generic9, null, true, BindingReceiver.creator(OkHttpClientProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding9);
            Scope scope9 = mainBuilder.getScope();
            TypeToken typeProvider9 = mainBuilder.getContextType();
            TypeToken generic10 = TypesKt.TT(new SingletonType14().getSuperType());
            Singleton fullBinding10 = new Singleton<>(scope9, typeProvider9, generic10, null, true, RetrofitProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(fullBinding10);
            Scope scope10 = mainBuilder.getScope();
            TypeToken typeProvider10 = mainBuilder.getContextType();
            TypeToken generic11 = TypesKt.TT(new SingletonType15().getSuperType());
            Singleton fullBinding11 = new Singleton<>(scope10, typeProvider10, generic11, null, true, NoArgBindingScope.creator(UserInformationApiProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(fullBinding11);
            Scope scope11 = mainBuilder.getScope();
            TypeToken typeProvider11 = mainBuilder.getContextType();
            TypeToken generic12 = TypesKt.TT(new SingletonType16().getSuperType());
            Singleton fullBinding12 = new Singleton<>(scope11, typeProvider11, generic12, null, true, BindingReceiver.creator(ApiInterfaceProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding12);
            Scope scope12 = mainBuilder.getScope();
            TypeToken typeProvider12 = mainBuilder.getContextType();
            TypeToken generic13 = TypesKt.TT(new SingletonType17().getSuperType());
            Singleton fullBinding13 = new Singleton<>(scope12, typeProvider12, generic13, null, true, BindingReceiver.creator(TokenInterceptorProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding13);
            Scope scope13 = mainBuilder.getScope();
            TypeToken typeProvider13 = mainBuilder.getContextType();
            TypeToken generic14 = TypesKt.TT(new SingletonType18().getSuperType());
            Singleton fullBinding14 = new Singleton<>(scope13, typeProvider13, generic14, null, true, BindingReceiver.creator(TokenAuthenticatorProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding14);
            // Inside this anonymous class, a bare this is the cb.l_2 callback, not
            // SonyLandApplication, so SingletonCreator19 receives the callback object and not the
            // application.
            SystemInfoProvider creator = new SystemInfoProvider(this);
            Scope scope14 = mainBuilder.getScope();
            TypeToken typeProvider14 = mainBuilder.getContextType();
            TypeToken generic15 = TypesKt.TT(new SingletonType19().getSuperType());
            Singleton fullBinding15 = new Singleton<>(scope14, typeProvider14, generic15, null, true, NoArgBindingScope.creator(creator));
            mainBuilder.Bind(null, null).from(fullBinding15);
            Scope scope15 = mainBuilder.getScope();
            TypeToken typeProvider15 = mainBuilder.getContextType();
            TypeToken generic16 = TypesKt.TT(new SingletonType20().getSuperType());
            Singleton fullBinding16 = new Singleton<>(scope15, typeProvider15, generic16, null, true, BindingReceiver.creator(AuthTokenRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding16);
            Scope scope16 = mainBuilder.getScope();
            TypeToken typeProvider16 = mainBuilder.getContextType();
            TypeToken generic17 = TypesKt.TT(new SingletonType21().getSuperType());
            Singleton fullBinding17 = new Singleton<>(scope16, typeProvider16, generic17, null, true, BindingReceiver.creator(AuthSyncManagerProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding17);
            Scope scope17 = mainBuilder.getScope();
            TypeToken typeProvider17 = mainBuilder.getContextType();
            TypeToken generic18 = TypesKt.TT(new SingletonType22().getSuperType());
            Singleton fullBinding18 = new Singleton<>(scope17, typeProvider17, generic18, null, true, BindingReceiver.creator(ProfileRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding18);
            Scope scope18 = mainBuilder.getScope();
            TypeToken typeProvider18 = mainBuilder.getContextType();
            TypeToken generic19 = TypesKt.TT(new SingletonType23().getSuperType());
            Singleton fullBinding19 = new Singleton<>(scope18, typeProvider18, generic19, null, true, BindingReceiver.creator(MainDataRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding19);
            Scope scope19 = mainBuilder.getScope();
            TypeToken typeProvider19 = mainBuilder.getContextType();
            TypeToken generic20 = TypesKt.TT(new SingletonType24().getSuperType());
            Singleton fullBinding20 = new Singleton<>(scope19, typeProvider19, generic20, null, true, BindingReceiver.creator(DownloadRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding20);
            Scope scope20 = mainBuilder.getScope();
            TypeToken typeProvider20 = mainBuilder.getContextType();
            TypeToken generic21 = TypesKt.TT(new SingletonType25().getSuperType());
            Singleton fullBinding21 = new Singleton<>(scope20, typeProvider20, generic21, null, true, BindingReceiver.creator(ApplicationRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding21);
            Scope scope21 = mainBuilder.getScope();
            TypeToken typeProvider21 = mainBuilder.getContextType();
            TypeToken generic22 = TypesKt.TT(new SingletonType26().getSuperType());
            Singleton fullBinding22 = new Singleton<>(scope21, typeProvider21, generic22, null, true, BindingReceiver.creator(GuideRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding22);
            Scope scope22 = mainBuilder.getScope();
            TypeToken typeProvider22 = mainBuilder.getContextType();
            TypeToken generic23 = TypesKt.TT(new SingletonType27().getSuperType());
            Singleton fullBinding23 = new Singleton<>(scope22, typeProvider22, generic23, null, true, ProductRepositoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(fullBinding23);
            Scope scope23 = mainBuilder.getScope();
            TypeToken typeProvider23 = mainBuilder.getContextType();
            TypeToken generic24 = TypesKt.TT(new SingletonType28().getSuperType());
            Singleton fullBinding24 = new Singleton<>(scope23, typeProvider23, generic24, null, true, AccountViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(fullBinding24);
            TypeToken typeProvider24 = mainBuilder.getContextType();
            TypeToken generic25 = TypesKt.TT(new ProviderType29().getSuperType());
            Provider providerBinding = new Provider<>(typeProvider24, generic25, RegisterViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding);
            TypeToken typeProvider25 = mainBuilder.getContextType();
            TypeToken generic26 = TypesKt.TT(new ProviderType30().getSuperType());
            Provider providerBinding2 = new Provider<>(typeProvider25, generic26, RegisterAccountInformationViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding2);
            TypeToken typeProvider26 = mainBuilder.getContextType();
            TypeToken generic27 = TypesKt.TT(new ProviderType31().getSuperType());
            Provider providerBinding3 = new Provider<>(typeProvider26, generic27, VerificationViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding3);
            TypeToken typeProvider27 = mainBuilder.getContextType();
            TypeToken generic28 = TypesKt.TT(new ProviderType32().getSuperType());
            Provider providerBinding4 = new Provider<>(typeProvider27, generic28, ApplicationsViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding4);
            TypeToken typeProvider28 = mainBuilder.getContextType();
            TypeToken generic29 = TypesKt.TT(new ProviderType33().getSuperType());
            Provider providerBinding5 = new Provider<>(typeProvider28, generic29, BindingScope.providerCreator(GuideViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding5);
            TypeToken typeProvider29 = mainBuilder.getContextType();
            TypeToken generic30 = TypesKt.TT(new ProviderType34().getSuperType());
            Provider providerBinding6 = new Provider<>(typeProvider29, generic30, BindingScope.providerCreator(ProductViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding6);
            TypeToken typeProvider30 = mainBuilder.getContextType();
            TypeToken generic31 = TypesKt.TT(new ProviderType35().getSuperType());
            Provider providerBinding7 = new Provider<>(typeProvider30, generic31, BindingScope.providerCreator(MainActivityViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding7);
            TypeToken typeProvider31 = mainBuilder.getContextType();
            TypeToken generic32 = TypesKt.TT(new ProviderType36().getSuperType());
            Provider providerBinding8 = new Provider<>(typeProvider31, generic32, BindingScope.providerCreator(NewsViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding8);
            TypeToken typeProvider32 = mainBuilder.getContextType();
            TypeToken generic33 = TypesKt.TT(new ProviderType37().getSuperType());
            Provider providerBinding9 = new Provider<>(typeProvider32, generic33, SplashUseCaseProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding9);
            ApplicationPreferencesProvider creator2 = new ApplicationPreferencesProvider(this);
            Scope scope24 = mainBuilder.getScope();
            TypeToken typeProvider33 = mainBuilder.getContextType();
            TypeToken generic34 = TypesKt.TT(new SingletonType38().getSuperType());
            Singleton fullBinding25 = new Singleton<>(scope24, typeProvider33, generic34, null, true, BindingReceiver.creator(creator2));
            mainBuilder.Bind(null, null).from(fullBinding25);
            // d must return an Object. It always returns ra.j_2.a, and nothing built by the
            // builder is handed back.
            return Unit.INSTANCE;
        }
    });

    @Override
    public Kodein getKodein() {
        // This always returns the single container created by the field initializer, so every
        // caller shares the same set of bindings.
        return kodein;
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // This always returns null, so callers of k() must handle a null result.
        return null;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        // This returns the static hc.a_2.c rather than anything built in this class.
        return KodeinAwareKt.getAnyKodeinContext();
    }

}
