/*
 * Lists the products of one category, with a sub-category strip above them. Kodein supplies a
 * ProductViewModelFactory through a lazy delegate. onActivityCreated uses that factory to get a
 * ProductViewModel kept in the activity's store, reads the required "category" argument and starts
 * the UI coroutines. It then attaches the two lazily built adapters to the recyclers. onCreateView
 * must run first because it builds the binding whose recyclers onActivityCreated fills.
 */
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

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import org.kodein.di.TypesKt;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;

import app.home.adapter.HomeItemAdapter;

import kotlin.reflect.KProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.kodein.di.android.x.ClosestKt;

import app.model.ProductSubCategory;

import app.product.ui.ProductViewModel;
import app.product.ui.ProductViewModelFactory;

import app.ui.productcategory.BindUiCoroutine;
import app.ui.productcategory.ProductCategoryFragmentArgs;
import productcategory.ProductClickListener;
import app.ui.productcategory.UiActionsCoroutine;

import kotlinx.coroutines.BuildersKt;

import subcategory.SubCategoryAdapter;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProductCategoryFragment extends BaseFragment implements KodeinAware
{
    public static final KProperty[] delegatedProperties;

    static {
        // Slot 0 holds the kodein property and slot 1 the viewModelFactory property, and each
        // delegate below passes its slot to provideDelegate.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(ProductCategoryFragment.class, "kodein",
                "getKodein()Lorg/kodein/di/Kodein;", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        Objects.requireNonNull(reflectionFactory);
        properties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(ProductCategoryFragment.class, "viewModelFactory",
                "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/product/ProductViewModelFactory;", 0);
        Objects.requireNonNull(reflectionFactory);
        properties[1] = factoryProperty;
        delegatedProperties = properties;
    }

    // DI
    public final kotlin.Lazy kodeinDelegate =
            ClosestKt.closestKodein(this).provideDelegate(this, delegatedProperties[0]);

    @Override
    public org.kodein.di.Kodein getKodein() { return (org.kodein.di.Kodein) kodeinDelegate.getValue(); }

    /**
     * The factory is looked up by the generic type captured in ProductViewModelFactoryRef.
     */
    public final kotlin.Lazy viewModelDelegate =
            KodeinAwareKt.Instance(this, TypesKt.TT(new ProductViewModelFactoryRef().getSuperType()), null).provideDelegate(this, delegatedProperties[1]);
    /**
     * Set in onActivityCreated; null before then, including through the static accessor below.
     */
    public ProductViewModel viewModel;

    @Override
    public org.kodein.di.KodeinContext<?> getKodeinContext() {
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public org.kodein.di.KodeinTrigger getKodeinTrigger() {
        return null;
    }


    // Binding
    public IncludedLayouts binding;

    public ProductCategory category;

    /**
     * The adapter is built on the first getProductAdapter call and then reused, since a Kotlin
     * lazy runs its initializer once.
     */
    public final kotlin.Lazy productAdapter = kotlin.LazyKt.lazy(ProductAdapterFactory.INSTANCE);
    public final kotlin.Lazy<SubCategoryAdapter<ProductSubCategory>> subCategoryAdapter =
            kotlin.LazyKt.lazy(SubCategoryAdapterFactory.INSTANCE);

    public List<ProductSubCategory> subCategories;

    /**
     * The stored value is untyped, so it is cast here to a product adapter.
     */
    public final HomeItemAdapter<Product> getProductAdapter() {
        return (HomeItemAdapter<Product>) this.productAdapter.getValue();
    }

    public static final ProductViewModel getViewModel(ProductCategoryFragment fragment) {
        return fragment.viewModel;
    }

    public final ProductViewModel requireViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        ComponentActivity activity = requireActivity();
        // The first getValue triggers the Kodein lookup of the factory by the type captured in
        // ProductViewModelFactoryRef.
        ProductViewModelFactory factory = (ProductViewModelFactory) viewModelDelegate.getValue();
        ViewModelStore store = activity.getViewModelStore();
        // Local and anonymous classes have no canonical name, and ViewModelProvider needs one to
        // build the key.
        String canonicalName = ProductViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the activity's stored view model or create one with the factory
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        viewModel = new ViewModelProvider(store, factory).get(key, ProductViewModel.class);

        // Read the "category" navigation argument, if any arguments were passed
        Bundle arguments = getArguments();
        ProductCategory argCategory;
        // With no arguments bundle, category is left null. A bundle that lacks the key, or holds
        // null under it, throws instead.
        if (arguments != null) {
            arguments.setClassLoader(ProductCategoryFragmentArgs.class.getClassLoader());
            if (!arguments.containsKey("category")) {
                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
            }
            // Only Parcelable or Serializable types can travel in a Bundle, so any other
            // ProductCategory type is rejected.
            if (!Parcelable.class.isAssignableFrom(ProductCategory.class)
                    && !Serializable.class.isAssignableFrom(ProductCategory.class)) {
                throw new UnsupportedOperationException((ProductCategory.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            ProductCategory bundled = (ProductCategory) arguments.get("category");
            if (bundled == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            argCategory = new ProductCategoryFragmentArgs(bundled).category;
        } else {
            argCategory = null;
        }
        category = argCategory;

        // The fragment itself is the coroutine scope here, and CoroutineStart.DEFAULT schedules
        // BindUiCoroutine at once rather than waiting for the STARTED state.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BindUiCoroutine(this).invoke(scope, cont));

        // binding was set in onCreateView, and the first getProductAdapter call creates the
        // product adapter.
        binding.fraProductCategoryRecycler.setAdapter(getProductAdapter());
        ((RecyclerView) binding.fraProductCategorySubCategoryRecycler)
                .setAdapter(subCategoryAdapter.getValue());

        // The listener is given the fragment so clicks on product items can reach it.
        getProductAdapter().setListener(new ProductClickListener(this));
        // launchWhenStarted runs UiActionsCoroutine only while the lifecycle is at least STARTED
        // and suspends it otherwise.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new UiActionsCoroutine(this).invoke(scope, cont));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and bindId always holds the id of the last
        // lookup. For example, if the product recycler is absent, bindId is
        // fra_product_category_recycler when the loop falls through, and the exception names that
        // view.
        View rootView = inflater.inflate(com.sonyland.R.layout.fragment_product_category, container, false);
        int bindId = com.sonyland.R.id.fra_product_category_darkBackground;
        View darkBackground = ViewBindings.findChildViewById(rootView, bindId);
        if (darkBackground != null) {
            bindId = com.sonyland.R.id.fra_product_category_recycler;
            RecyclerView productRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, bindId);
            if (productRecycler != null) {
                bindId = com.sonyland.R.id.fra_product_category_subCategoryRecycler;
                RecyclerView subCategoryRecycler =
                        (RecyclerView) ViewBindings.findChildViewById(rootView, bindId);
                if (subCategoryRecycler != null) {
                    bindId = com.sonyland.R.id.states;
                    View states = ViewBindings.findChildViewById(rootView, bindId);
                    if (states != null) {
                        // The included "states" view is wrapped in its own LoadStateBinding so its
                        // load-state views can be reached through the binding.
                        LoadStateBinding loadStates = LoadStateBinding.bind(states);
                        // The cast requires the layout's root to be a ConstraintLayout, or it
                        // throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        this.binding = new IncludedLayouts(
                                root,
                                darkBackground,
                                productRecycler,
                                subCategoryRecycler,
                                loadStates);

                        return root;
                    }
                }
            }
        }

        // The message names the first missing view, resolved from the id held in bindId.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(bindId)));
    }

    /**
     * Left empty because the views are wired in onActivityCreated.
     */
    @Override
    public void setupViews() {}

    @Override
    public void onDestroyView() { super.onDestroyView();}
}
