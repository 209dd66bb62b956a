/*
 * Supplies the binding function that assembles a MainDataRepository. invoke casts its argument to
 * BindingReceiver, then runs one lookup per constructor parameter. Each lookup fetches the direct
 * injector, builds that parameter's TypeReference, turns its superType into a token, asks the
 * injector for the instance and casts the result. Lookups run one after another in constructor
 * order, and a failed lookup or cast throws before any later dependency is requested. Nothing is
 * cached, so each call builds a new repository from whatever the bindings return.
 */
package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.ApplicationCategoryDao;
import app.data.dao.ApplicationDao;
import app.data.dao.BannerDao;
import app.data.dao.ContactInformationDao;
import app.data.dao.DateTimeDao;
import app.data.dao.RalviDorDao;
import app.data.dao.GuideDao;
import app.data.dao.NewsDao;
import app.data.dao.ProductCategoryDao;
import app.data.dao.ProductDao;
import functions.UnaryFunction;
import injection.Container;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import app.data.preferences.ApplicationPreferences;
import reflection.PropertyRef;
import app.profile.DownloadRepository;
import app.profile.MainDataRepository;

import typerefs.ProductCategoryDaoType;
import typerefs.BannerDaoType;
import typerefs.DownloadRepositoryType;
import typerefs.ApplicationPreferencesType;
import typerefs.ApiInterfaceType;
import typerefs.DateTimeDaoType;
import typerefs.NewsDaoType;
import typerefs.ProductDaoType;
import typerefs.ApplicationDaoType;
import typerefs.ApplicationCategoryDaoType;
import typerefs.GuideDaoType;
import typerefs.RalviDorDaoType;
import typerefs.ContactInformationDaoType;

/**
 * Assembles a MainDataRepository from thirteen injected dependencies: the API, ten DAOs, the
 * download repository and the application preferences. Each one is looked up separately through
 * its own TypeReference, with the token built from its superType.
 */
public final class MainDataRepositoryProvider extends BaseLambda implements UnaryFunction {
    /**
     * Shared function object. The class holds no fields, so one instance can serve every call.
     */
    public static final MainDataRepositoryProvider instance = new MainDataRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        // Any receiver that is not a BindingReceiver throws ClassCastException here, before the
        // null check below.
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any of the thirteen
        // lookups.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The injector is fetched anew from the receiver before each lookup instead of being held
        // in one variable.
        Container apiInjector = $receiver.getDirectInjector();
        // Each reference object belongs to the line it sits on. The cast after each lookup has to
        // agree with what that reference resolves to, so move a reference and its cast only
        // together.
        TypeReference apiRef = new ApiInterfaceType();
        PropertyRef[] delegatedProperties = TypeTokens.delegatedProperties;
        // apiRef was built on the line above, so this check always passes, as do the twelve
        // reference checks after it.
        Intrinsics.checkParameterIsNotNull(apiRef, "ref");
        // The API comes first because it is the first constructor argument, and the lookups below
        // follow the argument list.
        ApiInterface apiInterface = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        Container dateTimeInjector = $receiver.getDirectInjector();
        TypeReference dateTimeRef = new DateTimeDaoType();
        Intrinsics.checkParameterIsNotNull(dateTimeRef, "ref");
        // DateTimeDao is the second argument. A binding of another type throws ClassCastException
        // at this cast.
        DateTimeDao dateTimeDao = (DateTimeDao) dateTimeInjector.instance(TypeTokens.typeToken(dateTimeRef.superType), null);
        Container newsInjector = $receiver.getDirectInjector();
        TypeReference newsRef = new NewsDaoType();
        Intrinsics.checkParameterIsNotNull(newsRef, "ref");
        // NewsDao fills the third argument, and its token comes from NewsDaoType's superType like
        // every other lookup here.
        NewsDao newsDao = (NewsDao) newsInjector.instance(TypeTokens.typeToken(newsRef.superType), null);
        Container productInjector = $receiver.getDirectInjector();
        TypeReference productRef = new ProductDaoType();
        Intrinsics.checkParameterIsNotNull(productRef, "ref");
        // ProductDao is resolved here as argument four, while ProductCategoryDao waits until
        // argument ten.
        ProductDao productDao = (ProductDao) productInjector.instance(TypeTokens.typeToken(productRef.superType), null);
        Container applicationInjector = $receiver.getDirectInjector();
        TypeReference applicationRef = new ApplicationDaoType();
        Intrinsics.checkParameterIsNotNull(applicationRef, "ref");
        // ApplicationDao and ApplicationCategoryDao are resolved from separate references, so each
        // needs its own binding even though they sit side by side in the argument list.
        ApplicationDao applicationDao = (ApplicationDao) applicationInjector.instance(TypeTokens.typeToken(applicationRef.superType), null);
        Container applicationCategoryInjector = $receiver.getDirectInjector();
        TypeReference applicationCategoryRef = new ApplicationCategoryDaoType();
        Intrinsics.checkParameterIsNotNull(applicationCategoryRef, "ref");
        ApplicationCategoryDao applicationCategoryDao = (ApplicationCategoryDao) applicationCategoryInjector.instance(TypeTokens.typeToken(applicationCategoryRef.superType), null);
        Container guideInjector = $receiver.getDirectInjector();
        TypeReference guideRef = new GuideDaoType();
        Intrinsics.checkParameterIsNotNull(guideRef, "ref");
        // The same GuideDao and RalviDorDao tokens are also resolved by the GuideRepository
        // binding, so both repositories receive whatever those bindings return.
        GuideDao guideDao = (GuideDao) guideInjector.instance(TypeTokens.typeToken(guideRef.superType), null);
        Container ralviDorInjector = $receiver.getDirectInjector();
        TypeReference ralviDorRef = new RalviDorDaoType();
        Intrinsics.checkParameterIsNotNull(ralviDorRef, "ref");
        RalviDorDao ralviDorDao = (RalviDorDao) ralviDorInjector.instance(TypeTokens.typeToken(ralviDorRef.superType), null);
        Container contactInformationInjector = $receiver.getDirectInjector();
        TypeReference contactInformationRef = new ContactInformationDaoType();
        Intrinsics.checkParameterIsNotNull(contactInformationRef, "ref");
        // The contact information DAO is argument nine of thirteen, and the four lookups that
        // remain fill arguments ten to thirteen.
        ContactInformationDao contactInformationDao = (ContactInformationDao) contactInformationInjector.instance(TypeTokens.typeToken(contactInformationRef.superType), null);
        // The references here do not follow the order of the dependencies. The pairing on each
        // line is what counts, not the sequence of reference names.
        Container productCategoryInjector = $receiver.getDirectInjector();
        TypeReference productCategoryRef = new ProductCategoryDaoType();
        Intrinsics.checkParameterIsNotNull(productCategoryRef, "ref");
        ProductCategoryDao productCategoryDao = (ProductCategoryDao) productCategoryInjector.instance(TypeTokens.typeToken(productCategoryRef.superType), null);
        Container bannerInjector = $receiver.getDirectInjector();
        TypeReference bannerRef = new BannerDaoType();
        Intrinsics.checkParameterIsNotNull(bannerRef, "ref");
        BannerDao bannerDao = (BannerDao) bannerInjector.instance(TypeTokens.typeToken(bannerRef.superType), null);
        Container downloadInjector = $receiver.getDirectInjector();
        TypeReference downloadRef = new DownloadRepositoryType();
        Intrinsics.checkParameterIsNotNull(downloadRef, "ref");
        // Unlike the DAOs before it, this dependency is a repository, the twelfth argument, and
        // its token comes from DownloadRepositoryType.
        DownloadRepository downloadRepository = (DownloadRepository) downloadInjector.instance(TypeTokens.typeToken(downloadRef.superType), null);
        Container preferencesInjector = $receiver.getDirectInjector();
        TypeReference preferencesRef = new ApplicationPreferencesType();
        Intrinsics.checkParameterIsNotNull(preferencesRef, "ref");
        // Preferences are resolved last, as the thirteenth argument. If this lookup throws, the
        // twelve objects resolved above are discarded because the repository is only built after
        // all thirteen succeed.
        ApplicationPreferences applicationPreferences = (ApplicationPreferences) preferencesInjector.instance(TypeTokens.typeToken(preferencesRef.superType), null);
        // The thirteen arguments are positional and must match the MainDataRepository constructor.
        // The distinct DAO types let the compiler reject a swap between two of them, but only
        // where their types differ.
        return new MainDataRepository(apiInterface, dateTimeDao, newsDao, productDao, applicationDao, applicationCategoryDao, guideDao, ralviDorDao, contactInformationDao, productCategoryDao, bannerDao, downloadRepository, applicationPreferences);
    }

    public MainDataRepositoryProvider() {
        // Passes 1, the number of arguments invoke takes.
        super(1);
    }
}
