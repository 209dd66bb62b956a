/*
 * Function object that casts its argument to a binding scope, takes that scope's container,
 * fetches the ApplicationDatabase from it and returns the product DAO. It reads no fields, so the
 * shared INSTANCE serves every caller, and BaseLambda receives arity 1 for invoke's single
 * argument.
 */
package com.elmero.sony_land;

import bindings.NoArgBindingScope;

import com.elmero.sony_land.data.database.ApplicationDatabase;

import functions.UnaryFunction;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.BaseLambda;

import reflection.PropertyRef;

import typerefs.ApplicationDatabaseType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDaoProvider extends BaseLambda implements UnaryFunction {

    public static final ProductDaoProvider INSTANCE = new ProductDaoProvider();

    public ProductDaoProvider() {
        super(1);
    }

    /**
     * arg must be a NoArgBindingScope, else ClassCastException. ApplicationDatabase is looked up
     * under ApplicationDatabaseType's type on every call and its getProductDao result returned.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (NoArgBindingScope) arg;
        // A null arg passes the cast and is rejected here by Kotlin's null check, so container()
        // is never called on null.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new ApplicationDatabaseType();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        // Neither the database nor the DAO is stored in this object after the call.
        return ((ApplicationDatabase) container.instance(TypeTokens.typeToken(reference.superType), null)).getProductDao();
    }
}
