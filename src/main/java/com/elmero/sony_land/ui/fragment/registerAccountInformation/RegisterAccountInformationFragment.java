package com.elmero.sony_land.ui.fragment.registerAccountInformation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import databinding.FragmentRegisterAccountInformationBinding;

import db.j_2;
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

import jc.a_2;

import app.flow.k_2;

import registration.AccountInformationClickListener;
import registration.AccountInformationViewModel;
import registration.FamilyTextWatcher;
import registration.NameTextWatcher;
import app.registration.NextButtonStateCollector;
import registration.RegisterAccountInformationViewModelFactory;

import sa.n_2;

import w.f_2;

import w0.x_2;
import w0.y_2;

/**
 * Name and family-name screen. It starts NextButtonStateCollector, sets a click listener and puts
 * separate watchers on the family and name fields.
 */
public final class RegisterAccountInformationFragment extends BaseFragment implements o_2 {
   public static final g_2[] delegatedProperties;
   public AccountInformationViewModel viewModel;
   public FragmentRegisterAccountInformationBinding binding;
   public HashMap viewCache;
   public final ra.c_2 kodein;
   public final ra.c_2 viewModelFactory;
   public final ra.c_2 progressDialog;
   /**
    * Pair of flags, both false at construction.
    */
   public final k_2<ra.d_2<Boolean, Boolean>> validationState;

   // Property references backing the delegated "kodein" and "viewModelFactory" properties.
   static {
      g_2[] properties = new g_2[2];
      db.o_2 kodeinProperty = new db.o_2(RegisterAccountInformationFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;",
            0);
      t_2 reflectionFactory = s_2.a;
      Objects.requireNonNull(reflectionFactory);
      properties[0] = kodeinProperty;
      db.o_2 factoryProperty = new db.o_2(RegisterAccountInformationFragment.class, "viewModelFactory",
            "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/registerAccountInformation/RegisterAccountInformationViewModelFactory;",
            0);
      Objects.requireNonNull(reflectionFactory);
      properties[1] = factoryProperty;
      delegatedProperties = properties;
   }

   /**
    * No context is touched here. l0() runs inside the provider, so it is called only when the
    * dialog is first requested.
    */
   public RegisterAccountInformationFragment() {
      ic.g_2<Object> kodeinProvider = a_2.a(this);
      g_2[] properties = RegisterAccountInformationFragment.delegatedProperties;
      g_2 kodeinProperty = properties[0];
      kodein = ((ic.d_2) kodeinProvider).a(this, kodeinProperty);
      c0_2 typeRef = new RegisterAccountInformationFragmentTypeRef();
      g_2[] typeTokenProperties = h0_2.a_5;
      f_2.h(typeRef, "ref");
      // Looked up by the type fixed in RegisterAccountInformationFragmentTypeRef and bound to
      // properties[1]. N obtains the instance through getValue.
      viewModelFactory = p_2.a(this, h0_2.a(typeRef.a), null).a(this, properties[1]);
      // Creates the progress dialog on first use.
      final class ProgressDialogProvider extends j_2 implements cb.a_2 {
         @Override
         public Object e() {
            return new ProgressDialog(RegisterAccountInformationFragment.this.l0());
         }

         public ProgressDialogProvider() {
            super(0);
         }
      }
      progressDialog = c6.b_2.s(new ProgressDialogProvider());
      Boolean initial = Boolean.FALSE;
      validationState = ob.o_2.a(new ra.d_2<>(initial, initial));
   }

   /**
    * Unlike RegisterFragment, the collector is launched before any binding check. It is therefore
    * already running if a later check throws.
    */
   @Override
   public void N(Bundle bundle) {
      J = true;
      ra.c_2 factoryLazy = this.viewModelFactory;
      g_2 factoryProperty = delegatedProperties[1];
      RegisterAccountInformationViewModelFactory factory = (RegisterAccountInformationViewModelFactory) factoryLazy.getValue();
      y_2 store = j();
      String canonicalName = AccountInformationViewModel.class.getCanonicalName();
      // getCanonicalName is null for local and anonymous classes, so no store key could be built.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<AccountInformationViewModel> modelClass = AccountInformationViewModel.class;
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
         model = (Object) factory instanceof w0.v_2 ? ((w0.v_2) (Object) factory).b(key, AccountInformationViewModel.class) : factory.a(AccountInformationViewModel.class);
         w0.t_2 previous = store.a.put(key, model);
         // An entry of another class under the same key is replaced, and b() is called on the
         // displaced one.
         if (previous != null) {
            previous.b();
         }
      }
      f_2.e(model, "ViewModelProvider(this, \u2026ionViewModel::class.java)");
      viewModel = (AccountInformationViewModel) model;
      n_2.v(this, null, 0, new NextButtonStateCollector(this, null), 3, null);
      FragmentRegisterAccountInformationBinding listenerBinding = this.binding;
      // binding is assigned only in R. If it is still null, f_2.m gets the field name and the
      // method throws.
      if (listenerBinding == null) {
         f_2.m("binding");
         throw null;
      }
      listenerBinding.setListener(new AccountInformationClickListener(this));
      FragmentRegisterAccountInformationBinding familyBinding = this.binding;
      if (familyBinding == null) {
         f_2.m("binding");
         throw null;
      }
      TextView familyInput = familyBinding.fraAccountInformationFamily;
      f_2.e(familyInput, "binding.fraAccountInformationFamily");
      familyInput.addTextChangedListener(new FamilyTextWatcher(this));
      FragmentRegisterAccountInformationBinding nameBinding = this.binding;
      if (nameBinding == null) {
         f_2.m("binding");
         throw null;
      }
      TextView nameInput = nameBinding.fraAccountInformationName;
      f_2.e(nameInput, "binding.fraAccountInformationName");
      nameInput.addTextChangedListener(new NameTextWatcher(this));
   }

   /**
    * Inflates fragment_register_account_information with attachToRoot false and keeps the binding
    * for N.
    */
   @Override
   public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      f_2.g(inflater, "inflater");
      int bindingVersion = FragmentRegisterAccountInformationBinding.BINDING_VERSION;
      q0.c_2 defaultComponent = q0.e_2.a;
      FragmentRegisterAccountInformationBinding inflated = (FragmentRegisterAccountInformationBinding) ViewDataBinding.i(inflater,
            com.sonyland.R.layout.fragment_register_account_information, container, false, null);
      f_2.e(inflated, "FragmentRegisterAccountI\u2026later , container ,false)");
      binding = inflated;
      return inflated.e;
   }

   /**
    * Clears the view cache after the superclass call. A null cache is skipped.
    */
   @Override
   public void T() {
      super.T();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public hc.s_2<?> m() {
      return hc.a_2.c;
   }

   /**
    * Static accessor for code holding the fragment. It throws instead of returning null when
    * binding is unset.
    */
   public static final FragmentRegisterAccountInformationBinding requireBinding(RegisterAccountInformationFragment fragment) {
      FragmentRegisterAccountInformationBinding current = fragment.binding;
      if (current == null) {
         f_2.m("binding");
         throw null;
      }
      return current;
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

   /**
    * Goes through the holder on each call. The first call needs l0() to succeed at that moment.
    */
   public final ProgressDialog getProgressDialog() {
      return (ProgressDialog) progressDialog.getValue();
   }
}
