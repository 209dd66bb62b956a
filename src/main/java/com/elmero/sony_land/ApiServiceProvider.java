package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;

import bindings.NoArgBindingScope;

import functions.UnaryFunction;

import holders.ValueHolder;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.LambdaBase;

import network.RetrofitClient;

import reflection.PropertyRef;

import tokens.RetrofitToken;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class ApiServiceProvider extends LambdaBase implements UnaryFunction {

    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(1);
    }

    /**
     * arg must be a NoArgBindingScope, else ClassCastException. The RetrofitClient is looked up
     * anew and create(ApiInterface.class) is called on every invoke; nothing is cached here.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (NoArgBindingScope) arg;
        w.f_2.g(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new RetrofitToken();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        w.f_2.h(reference, "ref");
        RetrofitClient retrofit = (RetrofitClient) container.instance(TypeTokens.tokenOf(reference.type), null);
        Object service = ((RetrofitClient) new ValueHolder(retrofit).value).create(ApiInterface.class);
        w.f_2.e(service, "retrofit.create(ApiInterface::class.java)");
        // create returns Object, so this cast is where a result of the wrong type would fail.
        return (ApiInterface) service;
    }
}
