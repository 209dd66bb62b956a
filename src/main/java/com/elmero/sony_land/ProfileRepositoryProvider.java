package com.elmero.sony_land;

import android.app.Application;

import com.elmero.sony_land.data.remote.ApiInterface;
import bindings.BindingReceiver;
import checks.NullChecks;
import deviceinfo.SystemInfo;
import functions.UnaryFunction;
import injection.DirectInjector;
import injection.TypeReference;
import injection.TypeTokens;
import lambdas.BaseLambda;
import reflection.PropertyReference;
import app.profile.AuthTokenRepository;
import app.profile.ProfileRepository;

import y7.e1_2;
import y7.f1_2;
import y7.g1_2;
import y7.h1_2;

/**
 * Returns a ProfileRepository built from the injected API, token repository, Application and
 * system info. Each dependency uses its own TypeReference, so the injector gets a token built from
 * that reference's superType.
 */
public final class ProfileRepositoryProvider extends BaseLambda implements UnaryFunction {
    public static final ProfileRepositoryProvider instance = new ProfileRepositoryProvider();

    @Override
    public Object invoke(Object receiver) {
        BindingReceiver $receiver = (BindingReceiver) receiver;
        // A null receiver passes the cast above and fails here, before any lookup.
        NullChecks.requireParameter($receiver, "$receiver");
        DirectInjector apiInjector = $receiver.getDirectInjector();
        TypeReference apiRef = new e1_2();
        PropertyReference[] delegatedProperties = TypeTokens.delegatedProperties;
        NullChecks.requireArgument(apiRef, "ref");
        ApiInterface apiInterface = (ApiInterface) apiInjector.instance(TypeTokens.typeToken(apiRef.superType), null);
        DirectInjector tokenRepositoryInjector = $receiver.getDirectInjector();
        TypeReference tokenRepositoryRef = new f1_2();
        NullChecks.requireArgument(tokenRepositoryRef, "ref");
        AuthTokenRepository tokenRepository = (AuthTokenRepository) tokenRepositoryInjector.instance(TypeTokens.typeToken(tokenRepositoryRef.superType), null);
        DirectInjector applicationInjector = $receiver.getDirectInjector();
        TypeReference applicationRef = new g1_2();
        NullChecks.requireArgument(applicationRef, "ref");
        // The injector must hold an Application binding here, because the result is cast to
        // Application rather than a plain Context.
        Application application = (Application) applicationInjector.instance(TypeTokens.typeToken(applicationRef.superType), null);
        DirectInjector systemInfoInjector = $receiver.getDirectInjector();
        TypeReference systemInfoRef = new h1_2();
        NullChecks.requireArgument(systemInfoRef, "ref");
        SystemInfo systemInfo = (SystemInfo) systemInfoInjector.instance(TypeTokens.typeToken(systemInfoRef.superType), null);
        // The arguments are positional and must match the ProfileRepository constructor order.
        return new ProfileRepository(apiInterface, tokenRepository, application, systemInfo);
    }

    public ProfileRepositoryProvider() {
        super(1);
    }
}
