/*
 * Kodein binding function that resolves a ProductDao, a ProductCategoryDao and an ApiInterface
 * from the receiver's DKodein and passes them to a new ProductRepository. Each dependency is
 * looked up with a TypeToken made from the superType of its own ref class and a null tag. The
 * lookups run in constructor order, so a missing binding stops the call at that step and later
 * ones never run. The shared INSTANCE holds no state.
 */
package com.elmero.sony_land;

import com.elmero.sony_land.data.remote.ApiInterface;
import app.data.dao.ProductCategoryDao;
import app.data.dao.ProductDao;
import typerefs.ApiInterfaceType;
import typerefs.ProductCategoryDaoType;
import typerefs.ProductDaoType;
import app.profile.ProductRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.DKodein;
import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class ProductRepositoryProvider extends Lambda implements Function1 {

    public static final ProductRepositoryProvider INSTANCE = new ProductRepositoryProvider();

    public ProductRepositoryProvider() {
        // super(1) declares an arity of one, matching the single receiver argument that invoke
        // takes.
        super(1);
    }

    /**
     * Builds ProductRepository from ProductDao, ProductCategoryDao and ApiInterface, looked up in
     * constructor argument order.
     */
    @Override
    public Object invoke(Object receiver) {
        // Any receiver other than a NoArgSimpleBindingKodein throws ClassCastException here.
        DKodeinAware bind = (NoArgSimpleBindingKodein) receiver;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        DKodein container = bind.getDkodein();
        TypeReference ref = new ProductDaoType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // The cast throws ClassCastException if the binding under this ref is not a ProductDao.
        ProductDao productDao = (ProductDao) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        // Each lookup reads the container from bind afresh rather than reusing the reference from
        // the previous lookup.
        container = bind.getDkodein();
        ref = new ProductCategoryDaoType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        ProductCategoryDao productCategoryDao = (ProductCategoryDao) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        container = bind.getDkodein();
        ref = new ApiInterfaceType();
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        ApiInterface apiInterface = (ApiInterface) container.Instance(TypesKt.TT(ref.getSuperType()), null);
        return new ProductRepository(productDao, productCategoryDao, apiInterface);
    }
}
