/*
 * Runs a verification-code screen in three steps that must come in order. The constructor only
 * builds lazy holders for the Kodein container and the view model factory. onCreateView inflates
 * the layout and stores the binding. onActivityCreated then resolves the factory, fetches the view
 * model and fills and wires the view. The binding and viewModel fields are the state shared with
 * the listener, watcher and collector objects, each of which is handed this fragment. The static
 * block fills delegatedProperties before any constructor runs, and the constructor reads that
 * array by index.
 */
package com.elmero.sony_land.ui.fragment.verificationCode;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import com.elmero.sony_land.ui.util.LoadState;

import databinding.FragmentVerificationCodeBinding;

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
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.core.content.ContextCompat;

import app.profile.AuthSyncManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.verification.ui.BindUiCollector;
import app.verification.ui.NextButtonClickListener;
import app.verification.ui.SerialAndCodeWatcher;
import app.verification.ui.SerialCodeWatcher;
import verification.VerificationCodeViewModel;
import verification.VerificationCodeViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Verification-code screen with an optional serial field. It binds the cached family name, starts
 * BindUiCollector and checks READ_PHONE_STATE in onResume and again after a grant.
 */
public final class VerificationCodeFragment extends BaseFragment implements KodeinAware {
   /**
    * Index 0 is the kodein property and index 1 is the viewModelFactory property; the constructor
    * passes them to provideDelegate by these positions.
    */
   public static final KProperty[] delegatedProperties;
   /**
    * Assigned only in onCreateView, so it is null before that; every read in this class goes
    * through a null check that throws with the field name.
    */
   public FragmentVerificationCodeBinding binding;
   /**
    * Assigned only in onActivityCreated, from this fragment's ViewModelStore, so it can already be
    * set when a later binding check throws.
    */
   public VerificationCodeViewModel viewModel;
   /**
    * Cleared by onDestroyView and clearViewCache, each of which skips the clear while the field is
    * null.
    */
   public HashMap viewCache;
   /**
    * Holder for the container found by closestKodein; getKodein resolves it through getValue on
    * each call.
    */
   public final Lazy kodein;
   /**
    * Holder that onActivityCreated resolves and casts to VerificationCodeViewModelFactory.
    */
   public final Lazy viewModelFactory;
   /**
    * Created in the constructor with LoadState.SUCCESS as its first value.
    */
   public final MutableStateFlow<LoadState> status;

   // Property references backing the delegated "kodein" and "viewModelFactory" properties.
   static {
      KProperty[] properties = new KProperty[2];
      PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(VerificationCodeFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
      // Only null-checked here; the two property references are stored exactly as created.
      ReflectionFactory reflectionFactory = new ReflectionFactory();
      Objects.requireNonNull(reflectionFactory);
      properties[0] = kodeinProperty;
      PropertyReference1Impl factoryProperty = new PropertyReference1Impl(VerificationCodeFragment.class, "viewModelFactory",
            "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/verificationCode/VerificationCodeViewModelFactory;",
            0);
      Objects.requireNonNull(reflectionFactory);
      properties[1] = factoryProperty;
      delegatedProperties = properties;
   }

   /**
    * Stores holders rather than values: neither the Kodein container nor the factory is looked up
    * until getValue runs, so no attached context is needed at construction.
    */
   public VerificationCodeFragment() {
      KodeinPropertyDelegateProvider<Object> kodeinProvider = ClosestKt.closestKodein(this);
      KProperty[] properties = VerificationCodeFragment.delegatedProperties;
      KProperty kodeinProperty = properties[0];
      kodein = kodeinProvider.provideDelegate(this, kodeinProperty);
      TypeReference typeRef = new VerificationCodeViewModelFactoryRef();
      Intrinsics.checkNotNullParameter(typeRef, "ref");
      // The type fixed in VerificationCodeViewModelFactoryRef selects the binding, and the null
      // argument means no tag.
      viewModelFactory = KodeinAwareKt.Instance(this, TypesKt.TT(typeRef.getSuperType()), null).provideDelegate(this, properties[1]);
      status = StateFlowKt.MutableStateFlow(LoadState.SUCCESS);
   }

   /**
    * Needs both binding, from onCreateView, and viewModel, assigned just above its first check. A null
    * binding throws after the view model is stored.
    */
   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // This getValue is the first point the factory is resolved, so a container that cannot
      // supply it fails here, before the view model is touched.
      VerificationCodeViewModelFactory factory = (VerificationCodeViewModelFactory) this.viewModelFactory.getValue();
      ViewModelStore store = getViewModelStore();
      // getCanonicalName returns null for local and anonymous classes, which cannot serve as the
      // default key below.
      String canonicalName = VerificationCodeViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<VerificationCodeViewModel> modelClass = VerificationCodeViewModel.class;
      // Reuse the view model kept in this fragment's store, or create and store a new one.
      String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
      // An existing model of the right class is kept. The factory is only null-checked, when it is
      // an OnRequeryFactory, and creates nothing.
      // A KeyedFactory factory also receives the key. Any other factory gets only the class.
      // An entry of another class under the same key is replaced, and onCleared() is called on the
      // displaced one.
      ViewModel model = new ViewModelProvider(store, factory).get(key, modelClass);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this ,\u2026odeViewModel::class.java)");
      this.viewModel = (VerificationCodeViewModel) model;
      // This one local is reused for the serial group, the family name and the collector launched
      // below.
      FragmentVerificationCodeBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Group serialGroup = currentBinding.fraVerificationSerialGroup;
      Intrinsics.checkNotNullExpressionValue(serialGroup, "fraVerificationSerialGroup");
      // Example: a serialSetting value of "" or "  " is blank and shows the group, while "A1" is
      // not blank and hides it with GONE.
      VerificationCodeViewModel serialViewModel = this.viewModel;
      if (serialViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // The group is hidden unless StringsKt.isBlank is true for
      // serialSetting's value.
      serialGroup.setVisibility(!StringsKt.isBlank(serialViewModel.serialSetting.getValue()) ? View.GONE : View.VISIBLE);
      // Re-reads the field that was assigned from a non-null model a few lines above.
      VerificationCodeViewModel syncViewModel = this.viewModel;
      if (syncViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // Only the manager reference is null-checked. The family comes from the static
      // AuthSyncManager.cachedPhone, not from this instance.
      Objects.requireNonNull(syncViewModel.authSyncManager);
      // A null cached value is bound as an empty string, so setFamily never receives null from
      // this line.
      String family = AuthSyncManager.cachedPhone;
      currentBinding.setFamily(family == null ? "" : family);
      // Runs on Dispatchers.IO and captures currentBinding as it is now, not the field.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new BindUiCollector(currentBinding, this).invoke(continuation));
      // Each later step re-reads the binding field and repeats the null check instead of using
      // currentBinding.
      FragmentVerificationCodeBinding listenerBinding = this.binding;
      if (listenerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The click listener receives this fragment, not the binding.
      listenerBinding.setListener(new NextButtonClickListener(this));
      FragmentVerificationCodeBinding nextBinding = this.binding;
      if (nextBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Button nextButton = nextBinding.fraVerificationNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "binding.fraVerificationNext");
      // Next starts disabled every time onActivityCreated runs, including after the view is
      // recreated.
      nextButton.setEnabled(false);
      FragmentVerificationCodeBinding codeBinding = this.binding;
      if (codeBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView codeInput = codeBinding.fraVerificationCode;
      Intrinsics.checkNotNullExpressionValue(codeInput, "binding.fraVerificationCode");
      // SerialCodeWatcher is attached to the code field and SerialAndCodeWatcher to the serial
      // field; each one receives this fragment.
      codeInput.addTextChangedListener(new SerialCodeWatcher(this));
      FragmentVerificationCodeBinding serialBinding = this.binding;
      if (serialBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView serialInput = serialBinding.fraVerificationSerial;
      Intrinsics.checkNotNullExpressionValue(serialInput, "binding.fraVerificationSerial");
      serialInput.addTextChangedListener(new SerialAndCodeWatcher(this));
   }

   /**
    * Inflates fragment_verification_code with attachToRoot false, so the container only supplies
    * layout params; the binding is stored before its root is returned.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentVerificationCodeBinding inflated = DataBindingUtil.inflate(inflater, com.sonyland.R.layout.fragment_verification_code, container, false,
            null);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentVerificationCode\u2026later, container , false)");
      binding = inflated;
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   /**
    * Only viewCache is cleared; binding and viewModel keep their references after the view is
    * destroyed.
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
   public void onResume() {
      super.onResume();
      // requireContext() throws IllegalStateException if the fragment is not attached to a
      // context.
      ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_PHONE_STATE");
   }

   @Override
   public KodeinContext<?> getKodeinContext() {
      // Returns Kodein's shared any-context rather than a context tied to this fragment.
      return KodeinAwareKt.getAnyKodeinContext();
   }

   /**
    * Lets the other objects reach the binding; a null binding fails with the field name named in
    * the message rather than with a NullPointerException.
    */
   public static final FragmentVerificationCodeBinding requireBinding(VerificationCodeFragment fragment) {
      FragmentVerificationCodeBinding current = fragment.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }

   /**
    * Same accessor for viewModel, which only onActivityCreated assigns.
    */
   public static final VerificationCodeViewModel requireViewModel(VerificationCodeFragment fragment) {
      VerificationCodeViewModel current = fragment.viewModel;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      return current;
   }

   /**
    * Android delivers empty result arrays when a permission request is interrupted, so the early
    * return avoids reading grantResults[0]. Example: requestCode 101 with results
    * {PERMISSION_GRANTED, PERMISSION_DENIED} passes the check, and code 102 with any results does
    * not.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      if (grantResults.length == 0) {
         return;
      }
      // 101 is the request code of the phone state permission request.
      if (requestCode == 101 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         // Only the first result is examined.
         ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_PHONE_STATE");
      }
   }

   @Override
   public Kodein getKodein() {
      // The first call triggers the closestKodein lookup; later calls return the value the holder
      // already resolved.
      return (Kodein) this.kodein.getValue();
   }

   @Override
   public KodeinTrigger getKodeinTrigger() {
      // With null, there is no trigger, and each holder resolves on its own first getValue.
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
}
