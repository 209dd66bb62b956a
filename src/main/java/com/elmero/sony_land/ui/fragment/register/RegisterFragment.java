package com.elmero.sony_land.ui.fragment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import com.elmero.sony_land.ui.util.LoadState;

import databinding.FragmentRegisterBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.android.KodeinPropertyDelegateProvider;
import org.kodein.di.android.x.ClosestKt;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.register.MobileTextWatcher;
import app.register.RegisterClickListener;
import register.RegisterStateCollector;
import app.register.RegisterViewModel;
import app.register.RegisterViewModelFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Mobile-number screen. The view model is built first, then the binding gets a click listener, the
 * next button is disabled, a watcher goes on the mobile field and RegisterStateCollector is
 * started.
 */
public final class RegisterFragment extends BaseFragment implements KodeinAware {
   public static final KProperty[] delegatedProperties;
   public FragmentRegisterBinding binding;
   public RegisterViewModel viewModel;
   public final Lazy kodein;
   public final Lazy viewModelFactory;
   /**
    * Public and reassignable. The constructor seeds it with LoadState.SUCCESS.
    */
   public MutableStateFlow<LoadState> status;

   // Property references backing the delegated "kodein" and "viewModelFactory" properties.
   static {
      KProperty[] properties = new KProperty[2];
      PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(RegisterFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
      ReflectionFactory reflectionFactory = new ReflectionFactory();
      Objects.requireNonNull(reflectionFactory);
      properties[0] = kodeinProperty;
      PropertyReference1Impl factoryProperty = new PropertyReference1Impl(RegisterFragment.class, "viewModelFactory",
            "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/register/RegisterViewModelFactory;", 0);
      Objects.requireNonNull(reflectionFactory);
      properties[1] = factoryProperty;
      // Index 0 is kodein and index 1 is viewModelFactory. The constructor, onActivityCreated and getKodein read them by
      // these positions, so the order must not change.
      delegatedProperties = properties;
   }

   public RegisterFragment() {
      KodeinPropertyDelegateProvider<Object> kodeinProvider = ClosestKt.closestKodein(this);
      KProperty[] properties = RegisterFragment.delegatedProperties;
      KProperty kodeinProperty = properties[0];
      kodein = kodeinProvider.provideDelegate(this, kodeinProperty);
      TypeReference typeRef = new RegisterViewModelFactoryRef();
      Intrinsics.checkNotNullParameter(typeRef, "ref");
      // The factory is looked up by the type fixed in RegisterViewModelFactoryRef and bound to
      // properties[1]. Only the holder is stored here; onActivityCreated obtains the instance through getValue.
      viewModelFactory = KodeinAwareKt.Instance(this, TypesKt.TT(typeRef.getSuperType()), null).provideDelegate(this, properties[1]);
      status = StateFlowKt.MutableStateFlow(LoadState.SUCCESS);
   }

   /**
    * Needs binding to have been assigned by onCreateView. Otherwise the first binding check throws after the
    * view model is already created and stored.
    */
   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      RegisterViewModelFactory factory = (RegisterViewModelFactory) this.viewModelFactory.getValue();
      ViewModelStore store = getViewModelStore();
      String canonicalName = RegisterViewModel.class.getCanonicalName();
      // getCanonicalName is null for local and anonymous classes, so no store key could be built.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<RegisterViewModel> modelClass = RegisterViewModel.class;
      // Reuse the view model kept in this fragment's store, or create and store a new one.
      String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
      // Example key: "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by
      // "app.register.RegisterViewModel". This gives one model per class per store.
      // An existing model of the right class is kept. The factory is then only null-checked,
      // and only when it is an OnRequeryFactory; it creates nothing.
      // A KeyedFactory factory also receives the key. Any other factory gets only the class.
      // An entry of another class under the same key is replaced, and onCleared() is called on the
      // displaced one.
      ViewModel model = new ViewModelProvider(store, factory).get(key, modelClass);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this ,\u2026terViewModel::class.java)");
      viewModel = (RegisterViewModel) model;
      FragmentRegisterBinding listenerBinding = this.binding;
      // binding is assigned only in onCreateView. If it is still null, throwUninitializedPropertyAccessException gets the field name and the
      // method throws.
      if (listenerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      listenerBinding.setListener(new RegisterClickListener(this));
      FragmentRegisterBinding nextBinding = this.binding;
      if (nextBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Button nextButton = nextBinding.fraRegisterNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "binding.fraRegisterNext");
      // Disabled before the mobile watcher is attached below.
      nextButton.setEnabled(false);
      FragmentRegisterBinding mobileBinding = this.binding;
      if (mobileBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView mobileInput = mobileBinding.fraRegisterMobile;
      Intrinsics.checkNotNullExpressionValue(mobileInput, "binding.fraRegisterMobile");
      mobileInput.addTextChangedListener(new MobileTextWatcher(this));
      BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterStateCollector(this, null));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates fragment_register with attachToRoot false, keeps the binding for onActivityCreated and returns
      // its root view.
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentRegisterBinding inflated = DataBindingUtil.inflate(inflater, com.sonyland.R.layout.fragment_register, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentRegisterBinding.\u2026later, container , false)");
      binding = inflated;
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public KodeinContext<?> getKodeinContext() {
      return KodeinAwareKt.getAnyKodeinContext();
   }

   /**
    * Static accessor for code holding the fragment. It throws instead of returning null when
    * binding is unset.
    */
   public static final FragmentRegisterBinding requireBinding(RegisterFragment fragment) {
      FragmentRegisterBinding current = fragment.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   /**
    * Reads the kodein holder through getValue on every call.
    */
   @Override
   public Kodein getKodein() {
      return (Kodein) this.kodein.getValue();
   }

   /**
    * Always returns null.
    */
   @Override
   public KodeinTrigger getKodeinTrigger() {
      return null;
   }

   /**
    * This class has no view cache, so there is nothing to clear.
    */
   @Override
   public void clearViewCache() {
   }
}
