package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import checks.NullChecks;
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
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import app.data.preferences.ApplicationPreferences;
import reflection.PropertyReference;
import app.profile.DownloadRepository;
import app.profile.MainDataRepository;

import y7.i1_2;
import y7.j1_2;
import y7.k1_2;
import y7.l1_2;
import y7.m1_2;
import y7.n1_2;
import y7.o1_2;
import y7.p1_2;
import y7.q1_2;
import y7.r1_2;
import y7.s1_2;
import y7.t1_2;
import y7.u1_2;

/**
 * Assembles a MainDataRepository from thirteen injected dependencies: the API, ten DAOs, the
 * download repository and the application preferences. Each one is looked up separately through
 * its own TypeReference, with the token built from its superType.
 */
public final class MainDataRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final MainDataRepositoryProvider instance = new MainDataRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any of the thirteen
        // lookups.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector apiInjector = $receiver.getDirectInjector();
        // Each reference object belongs to the line it sits on. The cast after each lookup has to
        // agree with what that reference resolves to, so move a reference and its cast only
        // together.
        TypeReference apiRef = new m1_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(apiRef, "ref");
        ApiInterface apiInterface = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        DirectInjector dateTimeInjector = $receiver.getDirectInjector();
        TypeReference dateTimeRef = new n1_2();
        NullChecks.requireArgument(dateTimeRef, "ref");
        DateTimeDao dateTimeDao = (DateTimeDao) dateTimeInjector.instance(TypeTokens.typeToken(dateTimeRef.superType), null);
        DirectInjector newsInjector = $receiver.getDirectInjector();
        TypeReference newsRef = new o1_2();
        NullChecks.requireArgument(newsRef, "ref");
        NewsDao newsDao = (NewsDao) newsInjector.instance(TypeTokens.typeToken(newsRef.superType), null);
        DirectInjector productInjector = $receiver.getDirectInjector();
        TypeReference productRef = new p1_2();
        NullChecks.requireArgument(productRef, "ref");
        ProductDao productDao = (ProductDao) productInjector.instance(TypeTokens.typeToken(productRef.superType), null);
        DirectInjector applicationInjector = $receiver.getDirectInjector();
        TypeReference applicationRef = new q1_2();
        NullChecks.requireArgument(applicationRef, "ref");
        ApplicationDao applicationDao = (ApplicationDao) applicationInjector.instance(TypeTokens.typeToken(applicationRef.superType), null);
        DirectInjector applicationCategoryInjector = $receiver.getDirectInjector();
        TypeReference applicationCategoryRef = new r1_2();
        NullChecks.requireArgument(applicationCategoryRef, "ref");
        ApplicationCategoryDao applicationCategoryDao = (ApplicationCategoryDao) applicationCategoryInjector.instance(TypeTokens.typeToken(applicationCategoryRef.superType), null);
        DirectInjector guideInjector = $receiver.getDirectInjector();
        TypeReference guideRef = new s1_2();
        NullChecks.requireArgument(guideRef, "ref");
        GuideDao guideDao = (GuideDao) guideInjector.instance(TypeTokens.typeToken(guideRef.superType), null);
        DirectInjector ralviDorInjector = $receiver.getDirectInjector();
        TypeReference ralviDorRef = new t1_2();
        NullChecks.requireArgument(ralviDorRef, "ref");
        RalviDorDao ralviDorDao = (RalviDorDao) ralviDorInjector.instance(TypeTokens.typeToken(ralviDorRef.superType), null);
        DirectInjector contactInformationInjector = $receiver.getDirectInjector();
        TypeReference contactInformationRef = new u1_2();
        NullChecks.requireArgument(contactInformationRef, "ref");
        ContactInformationDao contactInformationDao = (ContactInformationDao) contactInformationInjector.instance(TypeTokens.typeToken(contactInformationRef.superType), null);
        // The references here do not follow the order of the dependencies. The pairing on each
        // line is what counts, not the sequence of reference names.
        DirectInjector productCategoryInjector = $receiver.getDirectInjector();
        TypeReference productCategoryRef = new i1_2();
        NullChecks.requireArgument(productCategoryRef, "ref");
        ProductCategoryDao productCategoryDao = (ProductCategoryDao) productCategoryInjector.instance(TypeTokens.typeToken(productCategoryRef.superType), null);
        DirectInjector bannerInjector = $receiver.getDirectInjector();
        TypeReference bannerRef = new j1_2();
        NullChecks.requireArgument(bannerRef, "ref");
        BannerDao bannerDao = (BannerDao) bannerInjector.instance(TypeTokens.typeToken(bannerRef.superType), null);
        DirectInjector downloadInjector = $receiver.getDirectInjector();
        TypeReference downloadRef = new k1_2();
        NullChecks.requireArgument(downloadRef, "ref");
        DownloadRepository downloadRepository = (DownloadRepository) downloadInjector.instance(TypeTokens.typeToken(downloadRef.superType), null);
        DirectInjector preferencesInjector = $receiver.getDirectInjector();
        TypeReference preferencesRef = new l1_2();
        NullChecks.requireArgument(preferencesRef, "ref");
        ApplicationPreferences applicationPreferences = (ApplicationPreferences) preferencesInjector.instance(TypeTokens.typeToken(preferencesRef.superType), null);
        // The thirteen arguments are positional and must match the MainDataRepository constructor.
        // The distinct DAO types let the compiler reject a swap between two of them, but only
        // where their types differ.
        return new MainDataRepository(apiInterface, dateTimeDao, newsDao, productDao, applicationDao, applicationCategoryDao, guideDao, ralviDorDao, contactInformationDao, productCategoryDao, bannerDao, downloadRepository, applicationPreferences);
    }

    public MainDataRepositoryProvider() {
        super(1);
    }
}
