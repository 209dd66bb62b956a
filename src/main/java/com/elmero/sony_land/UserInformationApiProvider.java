/*
 * Binding function that turns the Retrofit bound under RetrofitType's superType into a
 * UserInformationApi by calling Retrofit.create for that interface. The Retrofit lookup uses a
 * null tag, and the static INSTANCE holds no state.
 */
package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import app.api.UserInformationApi;

import bindings.NoArgBindingScope;

import functions.UnaryFunction;

import kotlin.LazyKt;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.BaseLambda;

import retrofit2.Retrofit;

import reflection.PropertyRef;

import typerefs.RetrofitType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class UserInformationApiProvider extends BaseLambda implements UnaryFunction {

    public static final UserInformationApiProvider INSTANCE = new UserInformationApiProvider();

    public UserInformationApiProvider() {
        super(1);
    }

    /**
     * arg must be a NoArgBindingScope, else ClassCastException. The Retrofit is looked up
     * anew and create(UserInformationApi.class) is called on every invoke; nothing is cached here.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (NoArgBindingScope) arg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new RetrofitType();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        // Throws ClassCastException if the binding under RetrofitType is not a Retrofit.
        Retrofit retrofit = (Retrofit) container.instance(TypeTokens.typeToken(reference.superType), null);
        // lazyOf wraps a value that is already computed, so getValue returns this same retrofit at
        // once. Retrofit.create then builds a proxy for the UserInformationApi interface and
        // throws IllegalArgumentException if the class given is not an interface.
        Object service = LazyKt.lazyOf(retrofit).getValue().create(UserInformationApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiInterface::class.java)");
        // create returns Object, so this cast is where a result of the wrong type would fail.
        return (UserInformationApi) service;
    }
}
