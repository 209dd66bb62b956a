package com.elmero.sony_land.ui.fragment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import com.elmero.sony_land.ui.util.LoadState;

import databinding.FragmentRegisterBinding;

import db.s_2;
import db.t_2;

import moduletree.c0_2;
import moduletree.h0_2;
import moduletree.l_2;
import moduletree.o_2;
import moduletree.p_2;

import ib.g_2;

import java.util.Objects;

import app.flow.k_2;

import app.register.MobileTextWatcher;
import app.register.RegisterClickListener;
import register.RegisterStateCollector;
import app.register.RegisterViewModel;
import app.register.RegisterViewModelFactory;

import sa.n_2;

import w.f_2;

import w0.v_2;
import w0.y_2;

/**
 * Mobile-number screen. The view model is built first, then the binding gets a click listener, the
 * next button is disabled, a watcher goes on the mobile field and RegisterStateCollector is
 * started.
 */
public final class RegisterFragment extends BaseFragment implements o_2 {
   public static final g_2[] delegatedProperties;
   public FragmentRegisterBinding binding;
   public RegisterViewModel viewModel;
   public final ra.c_2 kodein;
   public final ra.c_2 viewModelFactory;
   /**
    * Public and reassignable. The constructor seeds it with LoadState.SUCCESS.
    */
   public k_2<LoadState> status;

   // Property references backing the delegated "kodein" and "viewModelFactory" properties.
   static {
      g_2[] properties = new g_2[2];
      db.o_2 kodeinProperty = new db.o_2(RegisterFragment.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0);
      t_2 reflectionFactory = s_2.a;
      Objects.requireNonNull(reflectionFactory);
      properties[0] = kodeinProperty;
      db.o_2 factoryProperty = new db.o_2(RegisterFragment.class, "viewModelFactory",
            "getViewModelFactory()Lcom/elmero/sony_land/ui/fragment/register/RegisterViewModelFactory;", 0);
      Objects.requireNonNull(reflectionFactory);
      properties[1] = factoryProperty;
      // Index 0 is kodein and index 1 is viewModelFactory. The constructor, N and f read them by
      // these positions, so the order must not change.
      delegatedProperties = properties;
   }

   public RegisterFragment() {
      ic.g_2<Object> kodeinProvider = jc.a_2.a(this);
      g_2[] properties = RegisterFragment.delegatedProperties;
      g_2 kodeinProperty = properties[0];
      kodein = ((ic.d_2) kodeinProvider).a(this, kodeinProperty);
      c0_2 typeRef = new RegisterFragmentTypeRef();
      g_2[] typeTokenProperties = h0_2.a_5;
      f_2.h(typeRef, "ref");
      // The factory is looked up by the type fixed in RegisterFragmentTypeRef and bound to
      // properties[1]. Only the holder is stored here; N obtains the instance through getValue.
      viewModelFactory = p_2.a(this, h0_2.a(typeRef.a), null).a(this, properties[1]);
      status = ob.o_2.a(LoadState.SUCCESS);
   }

   /**
    * Needs binding to have been assigned by R. Otherwise the first binding check throws after the
    * view model is already created and stored.
    */
   @Override
   public void N(Bundle bundle) {
      J = true;
      ra.c_2 factoryLazy = this.viewModelFactory;
      g_2 factoryProperty = delegatedProperties[1];
      RegisterViewModelFactory factory = (RegisterViewModelFactory) factoryLazy.getValue();
      y_2 store = j();
      String canonicalName = RegisterViewModel.class.getCanonicalName();
      // getCanonicalName is null for local and anonymous classes, so no store key could be built.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<RegisterViewModel> modelClass = RegisterViewModel.class;
      // Reuse the view model kept in this fragment's store, or create and store a new one.
      String key = l.f_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
      // Example key: "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by
      // "app.register.RegisterViewModel". This gives one model per class per store.
      w0.t_2 model = store.a.get(key);
      if (modelClass.isInstance(model)) {
         // An existing model of the right class is kept. The factory is then only null-checked,
         // and only when it is an x_2; it creates nothing.
         if ((Object) factory instanceof w0.x_2) {
            Objects.requireNonNull((w0.x_2) (Object) factory);
         }
      } else {
         // A v_2 factory also receives the key. Any other factory gets only the class.
         model = (Object) factory instanceof v_2 ? ((v_2) (Object) factory).b(key, RegisterViewModel.class) : factory.a(RegisterViewModel.class);
         w0.t_2 previous = store.a.put(key, model);
         // An entry of another class under the same key is replaced, and b() is called on the
         // displaced one.
         if (previous != null) {
            previous.b();
         }
      }
      f_2.e(model, "ViewModelProvider(this ,\u2026terViewModel::class.java)");
      viewModel = (RegisterViewModel) model;
      FragmentRegisterBinding listenerBinding = this.binding;
      // binding is assigned only in R. If it is still null, f_2.m gets the field name and the
      // method throws.
      if (listenerBinding == null) {
         f_2.m("binding");
         throw null;
      }
      listenerBinding.setListener(new RegisterClickListener(this));
      FragmentRegisterBinding nextBinding = this.binding;
      if (nextBinding == null) {
         f_2.m("binding");
         throw null;
      }
      Button nextButton = nextBinding.fraRegisterNext;
      f_2.e(nextButton, "binding.fraRegisterNext");
      // Disabled before the mobile watcher is attached below.
      nextButton.setEnabled(false);
      FragmentRegisterBinding mobileBinding = this.binding;
      if (mobileBinding == null) {
         f_2.m("binding");
         throw null;
      }
      TextView mobileInput = mobileBinding.fraRegisterMobile;
      f_2.e(mobileInput, "binding.fraRegisterMobile");
      mobileInput.addTextChangedListener(new MobileTextWatcher(this));
      n_2.v(this, null, 0, new RegisterStateCollector(this, null), 3, null);
   }

   @Override
   public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates fragment_register with attachToRoot false, keeps the binding for N and returns
      // its root view.
      f_2.g(inflater, "inflater");
      int bindingVersion = FragmentRegisterBinding.BINDING_VERSION;
      q0.c_2 defaultComponent = q0.e_2.a;
      FragmentRegisterBinding inflated = (FragmentRegisterBinding) ViewDataBinding.i(inflater, com.sonyland.R.layout.fragment_register, container, false, null);
      f_2.e(inflated, "FragmentRegisterBinding.\u2026later, container , false)");
      binding = inflated;
      View root = inflated.e;
      f_2.e(root, "binding.root");
      return root;
   }

   @Override
   public hc.s_2<?> m() {
      return hc.a_2.c;
   }

   /**
    * Static accessor for code holding the fragment. It throws instead of returning null when
    * binding is unset.
    */
   public static final FragmentRegisterBinding requireBinding(RegisterFragment fragment) {
      FragmentRegisterBinding current = fragment.binding;
      if (current == null) {
         f_2.m("binding");
         throw null;
      }
      return current;
   }

   @Override
   public void T() {
      super.T();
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
    * This class has no view cache, so there is nothing to clear.
    */
   @Override
   public void clearViewCache() {
   }
}
