package com.elmero.sony_land.ui.fragment.verificationCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import com.elmero.sony_land.ui.util.LoadState;

import databinding.FragmentVerificationCodeBinding;

import db.s_2;
import db.t_2;

import moduletree.c0_2;
import moduletree.h0_2;
import moduletree.l_2;
import moduletree.o_2;
import moduletree.p_2;

import ib.g_2;

import java.util.HashMap;
import java.util.Objects;

import lb.m0_2;

import app.flow.k_2;

import permission.PermissionHelper;

import app.profile.AuthSyncManager;

import sa.n_2;

import app.verification.ui.BindUiCollector;
import app.verification.ui.NextButtonClickListener;
import app.verification.ui.SerialAndCodeWatcher;
import app.verification.ui.SerialCodeWatcher;
import verification.VerificationCodeViewModel;
import verification.VerificationCodeViewModelFactory;

import w.f_2;

import w0.v_2;
import w0.x_2;
import w0.y_2;

/**
 * Verification-code screen with an optional serial field. It binds the cached family name, starts
 * BindUiCollector and checks READ_PHONE_STATE in a0 and again after a grant.
 */
public final class VerificationCodeFragment extends BaseFragment implements o_2 {
   public static final g_2[] delegatedProperties;
   public FragmentVerificationCodeBinding binding;
   public VerificationCodeViewModel viewModel;
   public HashMap viewCache;
   public final ra.c_2 kodein;
   public final ra.c_2 viewModelFactory;
   /**
    * Seeded with LoadState.SUCCESS in the constructor.
    */
   public final k_2<LoadState> status;

   // Property references backing the delegated "kodein" and "viewModelFactory" properties.
   static {
      g_2[] properties = new g_2[2];
      db.o_2 kodeinProperty = new db.o_2(VerificationCodeFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
      t_2 reflectionFactory = s_2.a;
      Objects.requireNonNull(reflectionFactory);
      properties[0] = kodeinProperty;
      db.o_2 factoryProperty = new db.o_2(VerificationCodeFragment.class, "viewModelFactory",
            "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/verificationCode/VerificationCodeViewModelFactory;",
            0);
      Objects.requireNonNull(reflectionFactory);
      properties[1] = factoryProperty;
      delegatedProperties = properties;
   }

   /**
    * Kodein holder first, then the factory holder bound to properties[1]. Neither is resolved
    * here.
    */
   public VerificationCodeFragment() {
      ic.g_2<Object> kodeinProvider = jc.a_2.a(this);
      g_2[] properties = VerificationCodeFragment.delegatedProperties;
      g_2 kodeinProperty = properties[0];
      kodein = ((ic.d_2) kodeinProvider).a(this, kodeinProperty);
      c0_2 typeRef = new VerificationCodeFragmentTypeRef();
      g_2[] typeTokenProperties = h0_2.a_5;
      f_2.h(typeRef, "ref");
      viewModelFactory = p_2.a(this, h0_2.a(typeRef.a), null).a(this, properties[1]);
      status = ob.o_2.a(LoadState.SUCCESS);
   }

   /**
    * Needs both binding, from R, and viewModel, assigned just above its first check. A null
    * binding throws after the view model is stored.
    */
   @Override
   public void N(Bundle bundle) {
      J = true;
      ra.c_2 factoryLazy = this.viewModelFactory;
      g_2 factoryProperty = delegatedProperties[1];
      VerificationCodeViewModelFactory factory = (VerificationCodeViewModelFactory) factoryLazy.getValue();
      y_2 store = j();
      String canonicalName = VerificationCodeViewModel.class.getCanonicalName();
      // getCanonicalName is null for local and anonymous classes, so no store key could be built.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<VerificationCodeViewModel> modelClass = VerificationCodeViewModel.class;
      // Reuse the view model kept in this fragment's store, or create and store a new one.
      String key = l.f_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
      w0.t_2 model = store.a.get(key);
      // An existing model of the right class is kept. The factory is only null-checked, when it is
      // an x_2, and creates nothing.
      if (modelClass.isInstance(model)) {
         if ((Object) factory instanceof x_2) {
            Objects.requireNonNull((x_2) (Object) factory);
         }
      } else {
         // A v_2 factory also receives the key. Any other factory gets only the class.
         model = (Object) factory instanceof v_2 ? ((v_2) (Object) factory).b(key, VerificationCodeViewModel.class) : factory.a(VerificationCodeViewModel.class);
         w0.t_2 previous = store.a.put(key, model);
         // An entry of another class under the same key is replaced, and b() is called on the
         // displaced one.
         if (previous != null) {
            previous.b();
         }
      }
      f_2.e(model, "ViewModelProvider(this ,\u2026odeViewModel::class.java)");
      this.viewModel = (VerificationCodeViewModel) model;
      FragmentVerificationCodeBinding currentBinding = this.binding;
      // This one binding is reused for the serial group, family, and collector. Later steps
      // re-read the field.
      if (currentBinding == null) {
         f_2.m("binding");
         throw null;
      }
      Group serialGroup = currentBinding.fraVerificationSerialGroup;
      f_2.e(serialGroup, "fraVerificationSerialGroup");
      VerificationCodeViewModel serialViewModel = this.viewModel;
      if (serialViewModel == null) {
         f_2.m("viewModel");
         throw null;
      }
      // 8 is View.GONE and 0 is View.VISIBLE. The group is hidden unless kb.h_2.M returns true for
      // serialSetting's value.
      serialGroup.setVisibility(!kb.h_2.M(serialViewModel.serialSetting.getValue()) ? 8 : 0);
      VerificationCodeViewModel syncViewModel = this.viewModel;
      if (syncViewModel == null) {
         f_2.m("viewModel");
         throw null;
      }
      // Only the manager reference is null-checked. The family comes from the static
      // AuthSyncManager.cachedFamily, not from this instance.
      Objects.requireNonNull(syncViewModel.authSyncManager);
      String family = AuthSyncManager.cachedFamily;
      // A null cached family becomes "", so setFamily never receives null.
      currentBinding.setFamily(family == null ? "" : family);
      // Runs on m0_2.b and captures currentBinding as it is now, not the field.
      n_2.v(g.a_2.f(this), m0_2.b, 0, new BindUiCollector(currentBinding, null, this), 2, null);
      FragmentVerificationCodeBinding listenerBinding = this.binding;
      if (listenerBinding == null) {
         f_2.m("binding");
         throw null;
      }
      listenerBinding.setListener(new NextButtonClickListener(this));
      FragmentVerificationCodeBinding nextBinding = this.binding;
      if (nextBinding == null) {
         f_2.m("binding");
         throw null;
      }
      Button nextButton = nextBinding.fraVerificationNext;
      f_2.e(nextButton, "binding.fraVerificationNext");
      // Disabled before either text watcher is attached.
      nextButton.setEnabled(false);
      FragmentVerificationCodeBinding codeBinding = this.binding;
      if (codeBinding == null) {
         f_2.m("binding");
         throw null;
      }
      TextView codeInput = codeBinding.fraVerificationCode;
      f_2.e(codeInput, "binding.fraVerificationCode");
      codeInput.addTextChangedListener(new SerialCodeWatcher(this));
      FragmentVerificationCodeBinding serialBinding = this.binding;
      if (serialBinding == null) {
         f_2.m("binding");
         throw null;
      }
      TextView serialInput = serialBinding.fraVerificationSerial;
      f_2.e(serialInput, "binding.fraVerificationSerial");
      serialInput.addTextChangedListener(new SerialAndCodeWatcher(this));
   }

   @Override
   public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      f_2.g(inflater, "inflater");
      int bindingVersion = FragmentVerificationCodeBinding.BINDING_VERSION;
      q0.c_2 defaultComponent = q0.e_2.a;
      FragmentVerificationCodeBinding inflated = (FragmentVerificationCodeBinding) ViewDataBinding.i(inflater, com.sonyland.R.layout.fragment_verification_code, container, false,
            null);
      f_2.e(inflated, "FragmentVerificationCode\u2026later, container , false)");
      binding = inflated;
      View root = inflated.e;
      f_2.e(root, "binding.root");
      return root;
   }

   @Override
   public void T() {
      super.T();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   /**
    * Checks READ_PHONE_STATE every time this runs, not only once.
    */
   @Override
   public void a0() {
      J = true;
      PermissionHelper.check(l0(), "android.permission.READ_PHONE_STATE");
   }

   @Override
   public hc.s_2<?> m() {
      return hc.a_2.c;
   }

   /**
    * Static accessor for code holding the fragment. It throws instead of returning null when
    * binding is unset.
    */
   public static final FragmentVerificationCodeBinding requireBinding(VerificationCodeFragment fragment) {
      FragmentVerificationCodeBinding current = fragment.binding;
      if (current == null) {
         f_2.m("binding");
         throw null;
      }
      return current;
   }

   /**
    * Same accessor for viewModel, which only N assigns.
    */
   public static final VerificationCodeViewModel requireViewModel(VerificationCodeFragment fragment) {
      VerificationCodeViewModel current = fragment.viewModel;
      if (current == null) {
         f_2.m("viewModel");
         throw null;
      }
      return current;
   }

   /**
    * Rechecks the permission only after a grant for request 101. Denials and other codes do
    * nothing.
    */
   @Override
   public void Z(int requestCode, String[] permissions, int[] grantResults) {
      f_2.g(permissions, "permissions");
      // Returns before grantResults[0] is read, which would throw on an empty array.
      if (grantResults.length == 0) {
         return;
      }
      // 101 is the request code of the phone state permission request.
      if (requestCode == 101 && grantResults[0] == 0) {
         // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is examined.
         PermissionHelper.check(l0(), "android.permission.READ_PHONE_STATE");
      }
   }

   /**
    * Reads the kodein holder through getValue on every call.
    */
   @Override
   public l_2 f() {
      ra.c_2 kodeinLazy = this.kodein;
      g_2 kodeinProperty = delegatedProperties[0];
      return (l_2) kodeinLazy.getValue();
   }

   /**
    * Always returns null.
    */
   @Override
   public ec.e_2 k() {
      return null;
   }

   /**
    * Same clearing as T, without the superclass call.
    */
   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }
}
