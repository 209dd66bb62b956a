package com.elmero.sony_land.ui.fragment.registerAccountInformation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import databinding.FragmentRegisterAccountInformationBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Pair;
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

import java.util.HashMap;
import java.util.Objects;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import registration.AccountInformationClickListener;
import registration.AccountInformationViewModel;
import registration.FamilyTextWatcher;
import registration.NameTextWatcher;
import app.registration.NextButtonStateCollector;
import registration.RegisterAccountInformationViewModelFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Name and family-name screen. It starts NextButtonStateCollector, sets a click listener and puts
 * separate watchers on the family and name fields.
 */
public final class RegisterAccountInformationFragment extends BaseFragment implements KodeinAware {
   public static final KProperty[] delegatedProperties;
   public AccountInformationViewModel viewModel;
   public FragmentRegisterAccountInformationBinding binding;
   public HashMap viewCache;
   public final Lazy kodein;
   public final Lazy viewModelFactory;
   private final Lazy progressDialog;
   /**
    * Pair of flags, both false at construction.
    */
   public final MutableStateFlow<Pair<Boolean, Boolean>> validationState;

   // Property references backing the delegated "kodein" and "viewModelFactory" properties.
   static {
      KProperty[] properties = new KProperty[2];
      PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(RegisterAccountInformationFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;",
            0);
      ReflectionFactory reflectionFactory = new ReflectionFactory();
      Objects.requireNonNull(reflectionFactory);
      properties[0] = kodeinProperty;
      PropertyReference1Impl factoryProperty = new PropertyReference1Impl(RegisterAccountInformationFragment.class, "viewModelFactory",
            "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/registerAccountInformation/RegisterAccountInformationViewModelFactory;",
            0);
      Objects.requireNonNull(reflectionFactory);
      properties[1] = factoryProperty;
      delegatedProperties = properties;
   }

   /**
    * No context is touched here. requireContext() runs inside the provider, so it is called only when the
    * dialog is first requested.
    */
   public RegisterAccountInformationFragment() {
      KodeinPropertyDelegateProvider<Object> kodeinProvider = ClosestKt.closestKodein(this);
      KProperty[] properties = RegisterAccountInformationFragment.delegatedProperties;
      KProperty kodeinProperty = properties[0];
      kodein = kodeinProvider.provideDelegate(this, kodeinProperty);
      TypeReference typeRef = new RegisterAccountInformationViewModelFactoryRef();
      Intrinsics.checkNotNullParameter(typeRef, "ref");
      // Looked up by the type fixed in RegisterAccountInformationViewModelFactoryRef and bound to
      // properties[1]. onActivityCreated obtains the instance through getValue.
      viewModelFactory = KodeinAwareKt.Instance(this, TypesKt.TT(typeRef.getSuperType()), null).provideDelegate(this, properties[1]);
      // Creates the progress dialog on first use.
      final class ProgressDialogProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return new ProgressDialog(RegisterAccountInformationFragment.this.requireContext());
         }

         public ProgressDialogProvider() {
            super(0);
         }
      }
      progressDialog = LazyKt.lazy(new ProgressDialogProvider());
      Boolean initial = Boolean.FALSE;
      validationState = StateFlowKt.MutableStateFlow(new Pair<>(initial, initial));
   }

   /**
    * Unlike RegisterFragment, the collector is launched before any binding check. It is therefore
    * already running if a later check throws.
    */
   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      RegisterAccountInformationViewModelFactory factory = (RegisterAccountInformationViewModelFactory) this.viewModelFactory.getValue();
      ViewModelStore store = getViewModelStore();
      String canonicalName = AccountInformationViewModel.class.getCanonicalName();
      // getCanonicalName is null for local and anonymous classes, so no store key could be built.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<AccountInformationViewModel> modelClass = AccountInformationViewModel.class;
      // Reuse the view model kept in this fragment's store, or create and store a new one.
      String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
      // An existing model of the right class is kept. The factory is only null-checked, when it is
      // an OnRequeryFactory, and creates nothing.
      // A KeyedFactory factory also receives the key. Any other factory gets only the class.
      // An entry of another class under the same key is replaced, and onCleared() is called on the
      // displaced one.
      ViewModel model = new ViewModelProvider(store, factory).get(key, modelClass);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026ionViewModel::class.java)");
      viewModel = (AccountInformationViewModel) model;
      BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NextButtonStateCollector(this).collect(continuation));
      FragmentRegisterAccountInformationBinding listenerBinding = this.binding;
      // binding is assigned only in onCreateView. If it is still null, throwUninitializedPropertyAccessException gets the field name and the
      // method throws.
      if (listenerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      listenerBinding.setListener(new AccountInformationClickListener(this));
      FragmentRegisterAccountInformationBinding familyBinding = this.binding;
      if (familyBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView familyInput = familyBinding.fraAccountInformationFamily;
      Intrinsics.checkNotNullExpressionValue(familyInput, "binding.fraAccountInformationFamily");
      familyInput.addTextChangedListener(new FamilyTextWatcher(this));
      FragmentRegisterAccountInformationBinding nameBinding = this.binding;
      if (nameBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView nameInput = nameBinding.fraAccountInformationName;
      Intrinsics.checkNotNullExpressionValue(nameInput, "binding.fraAccountInformationName");
      nameInput.addTextChangedListener(new NameTextWatcher(this));
   }

   /**
    * Inflates fragment_register_account_information with attachToRoot false and keeps the binding
    * for onActivityCreated.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentRegisterAccountInformationBinding inflated = DataBindingUtil.inflate(inflater,
            com.sonyland.R.layout.fragment_register_account_information, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentRegisterAccountI\u2026later , container ,false)");
      binding = inflated;
      return inflated.getRoot();
   }

   /**
    * Clears the view cache after the superclass call. A null cache is skipped.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public KodeinContext<?> getKodeinContext() {
      return KodeinAwareKt.getAnyKodeinContext();
   }

   /**
    * Static accessor for code holding the fragment. It throws instead of returning null when
    * binding is unset.
    */
   public static final FragmentRegisterAccountInformationBinding requireBinding(RegisterAccountInformationFragment fragment) {
      FragmentRegisterAccountInformationBinding current = fragment.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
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
    * Same clearing as onDestroyView, without the superclass call.
    */
   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   /**
    * Goes through the holder on each call. The first call needs requireContext() to succeed at that moment.
    */
   public final ProgressDialog getProgressDialog() {
      return (ProgressDialog) progressDialog.getValue();
   }
}
