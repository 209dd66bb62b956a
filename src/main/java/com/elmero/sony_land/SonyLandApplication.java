/*
 * Sets up the Android application process: on creation it records itself in a static field, builds
 * a bounded thread pool, turns on Stetho and activates AppMetrica reporting. It also holds a
 * lazily built Kodein container that the rest of the app reaches through getKodein(). That
 * container's module imports the AndroidX Kodein module and then registers singleton bindings for
 * DAOs, the database, the HTTP client, Retrofit, APIs, token handling and repositories. It
 * registers provider bindings for view model factories and the splash use case. Bindings are
 * resolved when something retrieves them, so their order of registration does not fix the order in
 * which they are created.
 */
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

import typerefs.DownloadDaoType;
import typerefs.ApplicationDaoType;
import typerefs.BannerDaoType;
import typerefs.ContactInformationDaoType;
import typerefs.DateTimeDaoType;
import typerefs.RalviDorDaoType;
import typerefs.ProductCategoryDaoType;
import typerefs.NewsDaoType;
import typerefs.RegisterViewModelFactoryType;
import typerefs.RegisterAccountInformationViewModelFactoryType;
import typerefs.GuideDaoType;
import typerefs.VerificationCodeViewModelFactoryType;
import typerefs.ProductDaoType;
import typerefs.ApplicationsViewModelFactoryType;
import typerefs.GuideViewModelFactoryType;
import typerefs.ProductViewModelFactoryType;
import typerefs.MainActivityViewModelFactoryType;
import typerefs.NewsViewModelFactoryType;
import typerefs.SplashUseCaseType;
import typerefs.ApplicationCategoryDaoType;
import typerefs.ApplicationDatabaseType;
import typerefs.OkHttpClientType;
import typerefs.RetrofitType;
import typerefs.UserInformationApiType;
import typerefs.ApiInterfaceType;
import typerefs.TokenInterceptorType;
import typerefs.TokenAuthenticatorType;
import typerefs.SystemInfoType;
import typerefs.AuthTokenRepositoryType;
import typerefs.AuthSyncManagerType;
import typerefs.ProfileRepositoryType;
import typerefs.MainDataRepositoryType;
import typerefs.DownloadRepositoryType;
import typerefs.ApplicationRepositoryType;
import typerefs.GuideRepositoryType;
import typerefs.ProductRepositoryType;
import typerefs.AccountViewModelFactoryType;
import typerefs.ApplicationPreferencesType;

/**
 * This is the application entry point. It keeps a static handle to itself, sets up Stetho and
 * AppMetrica in onCreate, and exposes the binding container through getKodein().
 */
public final class SonyLandApplication extends Application implements KodeinAware {
    /**
     * Holds the running application. It is null until onCreate runs, and onCreate overwrites it on
     * every call. Code that reads it before the framework has called onCreate gets null.
     */
    public static SonyLandApplication instance;

    /**
     * Runs once when the process starts. The Kodein container is not touched here, so its module
     * still runs on first access, which may come from any component.
     */
    @Override
    public void onCreate() {
        // Calls the base Application setup before any of this class's own initialisation.
        super.onCreate();
        instance = this;
        // availableProcessors() never returns less than one, so the pool size and queue capacity
        // derived from it are always valid positive values for the constructor below.
        final int processorCount = Runtime.getRuntime().availableProcessors();
        // The pool keeps no core threads, grows to one thread per processor, and ends idle threads
        // after 20 seconds. For example, with 4 processors it runs at most 4 tasks at once and
        // holds up to 4 more in the queue. A ninth concurrent submission would be refused by the
        // executor's default rejection policy. The pool lives only in this local variable.
        ThreadPoolExecutor service = new ThreadPoolExecutor(
                0, processorCount, 20, TimeUnit.SECONDS, new ArrayBlockingQueue<>(processorCount));
        // stetho library setup
        Stetho.initializeWithDefaults(this);
        // yande metrica setup
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("<APPMETRICA_API_KEY>").build();
        // Activation with the built config comes before the auto-tracking call below, which is
        // passed this Application.
        YandexMetrica.activate(getApplicationContext(), config);
        // Enables automatic reporting of activity lifecycle events for activities in this
        // application.
        YandexMetrica.enableActivityAutoTracking(this);
    }

    // lazily built container holding all of the app's bindings
    private final Kodein kodein = Kodein.Companion.lazy(false, new ModuleBuilder(this) {
        // Runs inside the lazy Kodein builder the first time the container is needed, not at
        // construction. It fills the builder with every binding and adds no other state. Here a
        // bare this is the anonymous callback, while SonyLandApplication.this is the application.
        @Override
        public Object invoke(Object receiver) {
            // The receiver must be a Kodein.MainBuilder. Any other type throws ClassCastException here,
            // before any binding is registered.
            Kodein.Builder mainBuilder = (Kodein.MainBuilder) receiver;
            // The outer application instance, needed because androidXModule takes the application
            // and a bare this would name the callback.
            SonyLandApplication application = SonyLandApplication.this;
            // Imports the AndroidX module before the app's own bindings. The false flag is passed
            // as the import's allowOverride argument, so the imported bindings are not permitted
            // to override existing ones.
            mainBuilder.importAll(new Kodein.Module[]{androidXModule(application)}, false);
            // Inline form of a singleton binding. The type token is built twice, once for Bind and
            // once for the Singleton, and both must name the same type. The null argument leaves
            // the reference maker at its default, and true asks Kodein to synchronise creation so
            // concurrent first retrievals produce a single instance.
            mainBuilder.Bind(TypesKt.TT(new ProductDaoType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new ProductDaoType().getSuperType()), null, true, NoArgBindingScope.creator(ProductDaoProvider.INSTANCE)));
            // Same inline singleton form as the line above, with the creator wrapped by
            // NoArgBindingScope.creator.
            mainBuilder.Bind(TypesKt.TT(new NewsDaoType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new NewsDaoType().getSuperType()), null, true, NoArgBindingScope.creator(NewsDaoProvider.INSTANCE)));
            // Last of the three inline bindings; every later block builds the binding object first
            // and lets Bind(null, null).from take the types from it.
            mainBuilder.Bind(TypesKt.TT(new DownloadDaoType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new DownloadDaoType().getSuperType()), null, true, NoArgBindingScope.creator(DownloadDaoProvider.INSTANCE)));
            // Scope and context type are read fresh from mainBuilder for each block rather than
            // cached. Every following block repeats this read, build, register pattern.
            Scope scope = mainBuilder.getScope();
            TypeToken contextType = mainBuilder.getContextType();
            // The bound type comes from getSuperType() of a typeref object, and TypesKt.TT turns
            // it into the TypeToken that later retrievals are matched against.
            TypeToken createdType = TypesKt.TT(new ApplicationDaoType().getSuperType());
            // NoArgBindingScope.creator wraps the provider's singleton INSTANCE into the creator
            // the Singleton calls on first retrieval.
            Singleton fullBinding = new Singleton<>(scope, contextType, createdType, null, true, NoArgBindingScope.creator(ApplicationDaoProvider.INSTANCE));
            // The key is built from fullBinding's own getContextType(), getArgType() and
            // getCreatedType(), so key and binding always
            // describe the same types. When adding a block, take all three from the same binding
            // object.
            mainBuilder.Bind(null, null).from(fullBinding);
            Scope scope2 = mainBuilder.getScope();
            TypeToken contextType2 = mainBuilder.getContextType();
            TypeToken createdType2 = TypesKt.TT(new DateTimeDaoType().getSuperType());
            // This block wraps its provider with BindingReceiver.creator and reads the provider's
            // lower-case instance field. Each block pairs its provider with one of the two
            // wrappers, so a new block should follow the wrapper already used for that provider's
            // kind.
            Singleton fullBinding2 = new Singleton<>(scope2, contextType2, createdType2, null, true, BindingReceiver.creator(DateTimeDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding2);
            // Inline form again, with both type tokens built from ContactInformationDaoType. This
            // is the only BindingReceiver-wrapped binding written this way.
            mainBuilder.Bind(TypesKt.TT(new ContactInformationDaoType().getSuperType()), null, null).with(new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), TypesKt.TT(new ContactInformationDaoType().getSuperType()), null, true, BindingReceiver.creator(ContactInformationDaoProvider.instance)));
            Scope scope3 = mainBuilder.getScope();
            TypeToken contextType3 = mainBuilder.getContextType();
            TypeToken createdType3 = TypesKt.TT(new BannerDaoType().getSuperType());
            Singleton fullBinding3 = new Singleton<>(scope3, contextType3, createdType3, null, true, BindingReceiver.creator(BannerDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding3);
            Scope scope4 = mainBuilder.getScope();
            TypeToken contextType4 = mainBuilder.getContextType();
            TypeToken createdType4 = TypesKt.TT(new ProductCategoryDaoType().getSuperType());
            Singleton fullBinding4 = new Singleton<>(scope4, contextType4, createdType4, null, true, BindingReceiver.creator(ProductCategoryDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding4);
            // This block does the same as the others, but it reads scope and context type inline
            // inside the constructor call.
            TypeToken createdType5 = TypesKt.TT(new RalviDorDaoType().getSuperType());
            Singleton fullBinding5 = new Singleton<>(mainBuilder.getScope(), mainBuilder.getContextType(), createdType5, null, true, BindingReceiver.creator(RalviDorDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding5);
            // Local names drift from here on: scope5 pairs with createdType6 and fullBinding6
            // because the previous block read its scope inline. Match variables by block, not by
            // suffix.
            Scope scope5 = mainBuilder.getScope();
            TypeToken contextType5 = mainBuilder.getContextType();
            TypeToken createdType6 = TypesKt.TT(new ApplicationCategoryDaoType().getSuperType());
            Singleton fullBinding6 = new Singleton<>(scope5, contextType5, createdType6, null, true, NoArgBindingScope.creator(ApplicationCategoryDaoProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(fullBinding6);
            Scope scope6 = mainBuilder.getScope();
            TypeToken contextType6 = mainBuilder.getContextType();
            TypeToken createdType7 = TypesKt.TT(new GuideDaoType().getSuperType());
            Singleton fullBinding7 = new Singleton<>(scope6, contextType6, createdType7, null, true, BindingReceiver.creator(GuideDaoProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding7);
            Scope scope7 = mainBuilder.getScope();
            TypeToken contextType7 = mainBuilder.getContextType();
            TypeToken createdType8 = TypesKt.TT(new ApplicationDatabaseType().getSuperType());
            // The database is a singleton like the DAOs, so every consumer that retrieves it
            // shares one instance for the container's lifetime.
            Singleton fullBinding8 = new Singleton<>(scope7, contextType7, createdType8, null, true, BindingReceiver.creator(DatabaseProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding8);
            Scope scope8 = mainBuilder.getScope();
            TypeToken contextType8 = mainBuilder.getContextType();
            TypeToken createdType9 = TypesKt.TT(new OkHttpClientType().getSuperType());
            // The HTTP client singleton is built on first retrieval through its wrapped provider,
            // like the blocks above.
            Singleton fullBinding9 = new Singleton<>(scope8, contextType8, createdType9, null, true, BindingReceiver.creator(OkHttpClientProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding9);
            Scope scope9 = mainBuilder.getScope();
            TypeToken contextType9 = mainBuilder.getContextType();
            TypeToken createdType10 = TypesKt.TT(new RetrofitType().getSuperType());
            // RetrofitProvider.INSTANCE is passed as the creator directly, with no wrapper helper,
            // so that object must itself be usable as the Singleton's creator.
            Singleton fullBinding10 = new Singleton<>(scope9, contextType9, createdType10, null, true, RetrofitProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(fullBinding10);
            Scope scope10 = mainBuilder.getScope();
            TypeToken contextType10 = mainBuilder.getContextType();
            TypeToken createdType11 = TypesKt.TT(new UserInformationApiType().getSuperType());
            // The creator is wrapped by NoArgBindingScope.creator, unlike the neighbouring API
            // binding that uses BindingReceiver.
            Singleton fullBinding11 = new Singleton<>(scope10, contextType10, createdType11, null, true, NoArgBindingScope.creator(UserInformationApiProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(fullBinding11);
            Scope scope11 = mainBuilder.getScope();
            TypeToken contextType11 = mainBuilder.getContextType();
            TypeToken createdType12 = TypesKt.TT(new ApiInterfaceType().getSuperType());
            Singleton fullBinding12 = new Singleton<>(scope11, contextType11, createdType12, null, true, BindingReceiver.creator(ApiInterfaceProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding12);
            Scope scope12 = mainBuilder.getScope();
            TypeToken contextType12 = mainBuilder.getContextType();
            TypeToken createdType13 = TypesKt.TT(new TokenInterceptorType().getSuperType());
            Singleton fullBinding13 = new Singleton<>(scope12, contextType12, createdType13, null, true, BindingReceiver.creator(TokenInterceptorProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding13);
            Scope scope13 = mainBuilder.getScope();
            TypeToken contextType13 = mainBuilder.getContextType();
            TypeToken createdType14 = TypesKt.TT(new TokenAuthenticatorType().getSuperType());
            Singleton fullBinding14 = new Singleton<>(scope13, contextType13, createdType14, null, true, BindingReceiver.creator(TokenAuthenticatorProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding14);
            // Inside this anonymous class, a bare this is the ModuleBuilder callback, not
            // SonyLandApplication, so SystemInfoProvider receives the callback object and not the
            // application.
            SystemInfoProvider creator = new SystemInfoProvider(this);
            Scope scope14 = mainBuilder.getScope();
            TypeToken contextType14 = mainBuilder.getContextType();
            TypeToken createdType15 = TypesKt.TT(new SystemInfoType().getSuperType());
            // The SystemInfoProvider built just above is created once while the module runs. The
            // same creator object is then reused for the singleton's single creation.
            Singleton fullBinding15 = new Singleton<>(scope14, contextType14, createdType15, null, true, NoArgBindingScope.creator(creator));
            mainBuilder.Bind(null, null).from(fullBinding15);
            Scope scope15 = mainBuilder.getScope();
            TypeToken contextType15 = mainBuilder.getContextType();
            TypeToken createdType16 = TypesKt.TT(new AuthTokenRepositoryType().getSuperType());
            // Token-related bindings follow the same singleton pattern, so the interceptor,
            // authenticator and repository each exist once per container.
            Singleton fullBinding16 = new Singleton<>(scope15, contextType15, createdType16, null, true, BindingReceiver.creator(AuthTokenRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding16);
            Scope scope16 = mainBuilder.getScope();
            TypeToken contextType16 = mainBuilder.getContextType();
            TypeToken createdType17 = TypesKt.TT(new AuthSyncManagerType().getSuperType());
            Singleton fullBinding17 = new Singleton<>(scope16, contextType16, createdType17, null, true, BindingReceiver.creator(AuthSyncManagerProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding17);
            Scope scope17 = mainBuilder.getScope();
            TypeToken contextType17 = mainBuilder.getContextType();
            TypeToken createdType18 = TypesKt.TT(new ProfileRepositoryType().getSuperType());
            Singleton fullBinding18 = new Singleton<>(scope17, contextType17, createdType18, null, true, BindingReceiver.creator(ProfileRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding18);
            Scope scope18 = mainBuilder.getScope();
            TypeToken contextType18 = mainBuilder.getContextType();
            TypeToken createdType19 = TypesKt.TT(new MainDataRepositoryType().getSuperType());
            Singleton fullBinding19 = new Singleton<>(scope18, contextType18, createdType19, null, true, BindingReceiver.creator(MainDataRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding19);
            Scope scope19 = mainBuilder.getScope();
            TypeToken contextType19 = mainBuilder.getContextType();
            TypeToken createdType20 = TypesKt.TT(new DownloadRepositoryType().getSuperType());
            Singleton fullBinding20 = new Singleton<>(scope19, contextType19, createdType20, null, true, BindingReceiver.creator(DownloadRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding20);
            Scope scope20 = mainBuilder.getScope();
            TypeToken contextType20 = mainBuilder.getContextType();
            TypeToken createdType21 = TypesKt.TT(new ApplicationRepositoryType().getSuperType());
            Singleton fullBinding21 = new Singleton<>(scope20, contextType20, createdType21, null, true, BindingReceiver.creator(ApplicationRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding21);
            Scope scope21 = mainBuilder.getScope();
            TypeToken contextType21 = mainBuilder.getContextType();
            TypeToken createdType22 = TypesKt.TT(new GuideRepositoryType().getSuperType());
            Singleton fullBinding22 = new Singleton<>(scope21, contextType21, createdType22, null, true, BindingReceiver.creator(GuideRepositoryProvider.instance));
            mainBuilder.Bind(null, null).from(fullBinding22);
            Scope scope22 = mainBuilder.getScope();
            TypeToken contextType22 = mainBuilder.getContextType();
            TypeToken createdType23 = TypesKt.TT(new ProductRepositoryType().getSuperType());
            // Like Retrofit, ProductRepositoryProvider.INSTANCE is handed over unwrapped as the
            // creator.
            Singleton fullBinding23 = new Singleton<>(scope22, contextType22, createdType23, null, true, ProductRepositoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(fullBinding23);
            Scope scope23 = mainBuilder.getScope();
            TypeToken contextType23 = mainBuilder.getContextType();
            TypeToken createdType24 = TypesKt.TT(new AccountViewModelFactoryType().getSuperType());
            // The account view model factory is bound as a singleton here, while the other view
            // model factories below use Provider bindings.
            Singleton fullBinding24 = new Singleton<>(scope23, contextType23, createdType24, null, true, AccountViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(fullBinding24);
            // Provider bindings take no scope, so only the context type is read. Kodein calls a
            // provider's creator on every retrieval, so each request for these factories gets a
            // new instance rather than a shared one.
            TypeToken contextType24 = mainBuilder.getContextType();
            TypeToken createdType25 = TypesKt.TT(new RegisterViewModelFactoryType().getSuperType());
            // RegisterViewModelFactoryProvider.INSTANCE is passed straight to the Provider without
            // a wrapper helper.
            Provider providerBinding = new Provider<>(contextType24, createdType25, RegisterViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding);
            TypeToken contextType25 = mainBuilder.getContextType();
            TypeToken createdType26 = TypesKt.TT(new RegisterAccountInformationViewModelFactoryType().getSuperType());
            Provider providerBinding2 = new Provider<>(contextType25, createdType26, RegisterAccountInformationViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding2);
            TypeToken contextType26 = mainBuilder.getContextType();
            TypeToken createdType27 = TypesKt.TT(new VerificationCodeViewModelFactoryType().getSuperType());
            Provider providerBinding3 = new Provider<>(contextType26, createdType27, VerificationViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding3);
            TypeToken contextType27 = mainBuilder.getContextType();
            TypeToken createdType28 = TypesKt.TT(new ApplicationsViewModelFactoryType().getSuperType());
            Provider providerBinding4 = new Provider<>(contextType27, createdType28, ApplicationsViewModelFactoryProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding4);
            TypeToken contextType28 = mainBuilder.getContextType();
            TypeToken createdType29 = TypesKt.TT(new GuideViewModelFactoryType().getSuperType());
            // From here, BindingScope.providerCreator wraps the creator, the provider-binding
            // counterpart of the wrappers used for singletons above.
            Provider providerBinding5 = new Provider<>(contextType28, createdType29, BindingScope.providerCreator(GuideViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding5);
            TypeToken contextType29 = mainBuilder.getContextType();
            TypeToken createdType30 = TypesKt.TT(new ProductViewModelFactoryType().getSuperType());
            Provider providerBinding6 = new Provider<>(contextType29, createdType30, BindingScope.providerCreator(ProductViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding6);
            TypeToken contextType30 = mainBuilder.getContextType();
            TypeToken createdType31 = TypesKt.TT(new MainActivityViewModelFactoryType().getSuperType());
            Provider providerBinding7 = new Provider<>(contextType30, createdType31, BindingScope.providerCreator(MainActivityViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding7);
            TypeToken contextType31 = mainBuilder.getContextType();
            TypeToken createdType32 = TypesKt.TT(new NewsViewModelFactoryType().getSuperType());
            Provider providerBinding8 = new Provider<>(contextType31, createdType32, BindingScope.providerCreator(NewsViewModelFactoryProvider.INSTANCE));
            mainBuilder.Bind(null, null).from(providerBinding8);
            TypeToken contextType32 = mainBuilder.getContextType();
            TypeToken createdType33 = TypesKt.TT(new SplashUseCaseType().getSuperType());
            // The splash use case is also a Provider, so each retrieval builds a fresh use case
            // object.
            Provider providerBinding9 = new Provider<>(contextType32, createdType33, SplashUseCaseProvider.INSTANCE);
            mainBuilder.Bind(null, null).from(providerBinding9);
            // Like SystemInfoProvider, it receives the callback object. It is built once here and
            // reused by the singleton below.
            ApplicationPreferencesProvider creator2 = new ApplicationPreferencesProvider(this);
            Scope scope24 = mainBuilder.getScope();
            TypeToken contextType33 = mainBuilder.getContextType();
            TypeToken createdType34 = TypesKt.TT(new ApplicationPreferencesType().getSuperType());
            // The preferences singleton is the last binding registered before the builder
            // finishes.
            Singleton fullBinding25 = new Singleton<>(scope24, contextType33, createdType34, null, true, BindingReceiver.creator(creator2));
            mainBuilder.Bind(null, null).from(fullBinding25);
            // invoke must return an Object. It always returns Unit.INSTANCE, and nothing built by the
            // builder is handed back.
            return Unit.INSTANCE;
        }
    });

    /**
     * Returns the lazy container. The first retrieval through it runs the module callback above.
     */
    @Override
    public Kodein getKodein() {
        return kodein;
    }

    /**
     * With no trigger, Kodein retrievals made through this object are not held back waiting for an
     * explicit trigger call.
     */
    @Override
    public KodeinTrigger getKodeinTrigger() {
        // This always returns null, so callers of getKodeinTrigger() must handle a null result.
        return null;
    }

    /**
     * Retrievals through this KodeinAware object carry no specific context value, so they match
     * bindings registered for the general Any context, which is what the builder's default context
     * type provides.
     */
    @Override
    public KodeinContext<?> getKodeinContext() {
        // This returns the static AnyKodeinContext rather than anything built in this class.
        return KodeinAwareKt.getAnyKodeinContext();
    }

}
