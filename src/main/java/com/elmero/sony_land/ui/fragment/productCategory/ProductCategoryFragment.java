package com.elmero.sony_land.ui.fragment.productCategory;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.elmero.sony_land.data.database.entity.Product;
import com.elmero.sony_land.data.database.entity.ProductCategory;

import app.ui.databinding.IncludedLayouts;
import app.ui.databinding.LoadStateBinding;

import db.s_2;
import db.t_2;

import moduletree.h0_2;
import moduletree.o_2;
import moduletree.p_2;

import app.home.adapter.HomeItemAdapter;

import ib.g_2;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import jc.a_2;

import app.model.ProductSubCategory;

import app.product.ui.ProductViewModel;
import app.product.ui.ProductViewModelFactory;

import app.ui.productcategory.BindUiCoroutine;
import app.ui.productcategory.ProductCategoryFragmentArgs;
import productcategory.ProductClickListener;
import app.ui.productcategory.UiActionsCoroutine;

import sa.n_2;

import subcategory.SubCategoryAdapter;

import w0.a0_2;
import w0.v_2;
import w0.x_2;
import w0.y_2;

import z0.l_2;

/**
 * Lists the products of one category with a sub-category row, getting its Kodein container and
 * view model factory through delegated properties.
 */
public final class ProductCategoryFragment extends BaseFragment implements o_2
{
    public static final g_2[] $$delegatedProperties;

    static {
        // Index 0 describes kodein and index 1 viewModelFactory; the delegates below pick these by
        // index, so the order must stay matched.
        g_2[] properties = new g_2[2];
        db.o_2 kodeinProperty = new db.o_2(ProductCategoryFragment.class, "kodein",
                "getKodein()Lorg/kodein/di/Kodein;", 0);
        t_2 reflectionFactory = s_2.a;
        Objects.requireNonNull(reflectionFactory);
        properties[0] = kodeinProperty;
        db.o_2 factoryProperty = new db.o_2(ProductCategoryFragment.class, "viewModelFactory",
                "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/product/ProductViewModelFactory;", 0);
        Objects.requireNonNull(reflectionFactory);
        properties[1] = factoryProperty;
        $$delegatedProperties = properties;
    }

    // DI
    public final ra.c_2 kodeinDelegate =
            ((ic.d_2) a_2.a(this)).a(this, $$delegatedProperties[0]);

    @Override
    public hc.l_2 f() { return (hc.l_2) kodeinDelegate.getValue(); }

    /**
     * The factory is looked up by the generic type captured in ViewModelTypeRef.
     */
    public final ra.c_2 viewModelDelegate =
            p_2.a(this, h0_2.a(new ViewModelTypeRef().a), null).a(this, $$delegatedProperties[1]);
    /**
     * Set in N; null before then, including through the static accessor below.
     */
    public ProductViewModel viewModel;

    @Override
    public hc.s_2<?> m() {
        return hc.a_2.c;
    }

    @Override
    public ec.e_2 k() {
        return null;
    }


    // Binding
    public IncludedLayouts binding;

    public ProductCategory category;

    /**
     * Each adapter comes from its factory singleton and is read through getValue.
     */
    public final ra.c_2 productAdapter = c6.b_2.s(ProductAdapterFactory.INSTANCE);
    public final ra.c_2 subCategoryAdapter =
            c6.b_2.s(SubCategoryAdapterFactory.INSTANCE);

    public List<ProductSubCategory> subCategories;

    public final HomeItemAdapter<Product> getProductAdapter() {
        return (HomeItemAdapter<Product>) this.productAdapter.getValue();
    }

    public static final ProductViewModel access$getViewModel$p(ProductCategoryFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void N(Bundle savedInstanceState)
    {
        J = true;
        ComponentActivity activity = k0();
        ProductViewModelFactory factory = (ProductViewModelFactory) viewModelDelegate.getValue();
        y_2 store = activity.j();
        // The store key needs a canonical name, which local and anonymous classes do not have.
        String canonicalName = ProductViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the activity's stored view model or create one with the factory
        String key = l.f_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        w0.t_2 model = store.a.get(key);
        if (ProductViewModel.class.isInstance(model)) {
            if ((Object) factory instanceof x_2) {
                Objects.requireNonNull((x_2) (Object) factory);
            }
        } else {
            model = (Object) factory instanceof v_2
                    ? ((v_2) (Object) factory).b(key, ProductViewModel.class)
                    : factory.a(ProductViewModel.class);
            // A model already stored under the key is replaced and has b() called on it.
            w0.t_2 previous = store.a.put(key, model);
            if (previous != null) {
                previous.b();
            }
        }
        viewModel = (ProductViewModel) model;

        // Read the "category" navigation argument, if any arguments were passed
        Bundle arguments = f;
        ProductCategory argCategory;
        if (arguments != null) {
            // The class loader must be set before the bundle can rebuild the ProductCategory
            // object.
            arguments.setClassLoader(ProductCategoryFragmentArgs.class.getClassLoader());
            if (!arguments.containsKey("category")) {
                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ProductCategory.class)
                    && !Serializable.class.isAssignableFrom(ProductCategory.class)) {
                throw new UnsupportedOperationException(l_2.a(ProductCategory.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            ProductCategory bundled = (ProductCategory) arguments.get("category");
            if (bundled == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            argCategory = new ProductCategoryFragmentArgs(bundled).category;
        } else {
            // With no arguments, category stays null, so code reading it must allow for null.
            argCategory = null;
        }
        category = argCategory;

        n_2.v(this, null, 0, new BindUiCoroutine(this, null), 3, null);

        // Relies on binding having been set in onCreateView.
        binding.fraProductCategoryRecycler.setAdapter(getProductAdapter());
        ((RecyclerView) binding.fraProductCategorySubCategoryRecycler)
                .setAdapter((SubCategoryAdapter) subCategoryAdapter.getValue());

        getProductAdapter().clickListener = new ProductClickListener(this);
        g.a_2.f(this).j(new UiActionsCoroutine(this, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Each required view is found by id in turn, and bindId holds the id being looked up. Once
        // one lookup fails, the exception below names that first missing id.
        View rootView = inflater.inflate(com.sonyland.R.layout.fragment_product_category, container, false);
        int bindId = com.sonyland.R.id.fra_product_category_darkBackground;
        View darkBackground = a0_2.g(rootView, bindId);
        if (darkBackground != null) {
            bindId = com.sonyland.R.id.fra_product_category_recycler;
            RecyclerView list = (RecyclerView) a0_2.g(rootView, bindId);
            if (list != null) {
                bindId = com.sonyland.R.id.fra_product_category_subCategoryRecycler;
                RecyclerView extra =
                        (RecyclerView) a0_2.g(rootView, bindId);
                if (extra != null) {
                    bindId = com.sonyland.R.id.states;
                    View states = a0_2.g(rootView, bindId);
                    if (states != null) {
                        LoadStateBinding loadStateMoreBind = LoadStateBinding.bind(states);
                        // Assumes the layout's root view is a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        this.binding = new IncludedLayouts(
                                root,
                                darkBackground,
                                list,
                                extra,
                                loadStateMoreBind);

                        return root;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(bindId)));
    }

    /**
     * Left empty because the views are wired in N.
     */
    @Override
    public void setupViews() {}

    @Override
    public void T() { super.T();}
}
