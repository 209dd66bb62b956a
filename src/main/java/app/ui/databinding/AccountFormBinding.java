/*
 * Binds the account form to AccountViewModel in both directions: executeBindings listens to
 * viewModel.account and copies family, phone and name into the inputs, while three text watchers
 * copy typed text back into the same Account object. A new value in the account flow arrives
 * through onFieldChange, which sets a dirty bit so the next pass refreshes the inputs;
 * setViewModel does the same for a new view model. The save and logout buttons route through
 * ClickCallback into onClick, which saves only a changed account or clears the login flag and
 * restarts the app.
 */
package app.ui.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sonyland.R;
import app.model.Account;
import viewmodel.AccountCoroutine;
import account.AccountViewModel;

import java.lang.ref.ReferenceQueue;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.annotation.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-way binding for the account form. Three inputs mirror the family, phone and name of
 * viewModel.account, and two buttons save or log out. Dirty bits: 0x1 account value changed, 0x2
 * viewModel, 0x4 full rebind.
 */
public class AccountFormBinding extends AbstractInputBinding implements ClickCallback.ClickAction {
  /**
   * Maps views without binding expressions to slots 6 to 15 of the 16-slot array; slots 0 to 5
   * hold the root, the three inputs and the two buttons.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  // Writes the edited text back into viewModel.account.
  public InverseBindingListener familyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies familyInput into family. If viewModel, its account flow or the current value is
            // null, the edit is dropped. The value is changed in place, not replaced.
            String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.familyInput);
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<Account> accountFlow = viewModel.account;
                if (accountFlow != null) {
                    Account value = accountFlow.getValue();
                    if (value != null) {
                        // No new value is set on the flow, so this write emits nothing and does
                        // not come back through onFieldChange or trigger a rebind.
                        value.family = text;
                    }
                }
            }
        }
    };

  /**
   * Same as familyWatcher, but copies phoneInput into phone.
   */
  public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.phoneInput);
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<Account> accountFlow = viewModel.account;
                if (accountFlow != null) {
                    Account value = accountFlow.getValue();
                    if (value != null) {
                        value.phone = text;
                    }
                }
            }
        }
    };

  /**
   * Same again, copying nameInput into name.
   */
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.nameInput);
            AccountViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<Account> accountFlow = viewModel.account;
                if (accountFlow != null) {
                    Account value = accountFlow.getValue();
                    if (value != null) {
                        value.name = text;
                    }
                }
            }
        }
    };

  /**
   * Starts with every bit set; the constructor narrows it to 0x4 for the first full bind.
   */
  public long dirtyFlags = -1L;

  /**
   * Built in the constructor with callback id 2, which onClick treats as logout.
   */
  public final View.OnClickListener logoutClick;

  /**
   * Built in the constructor with callback id 1, which onClick treats as save.
   */
  public final View.OnClickListener saveClick;

  static {
    viewIndexes.put(R.id.guideline1, 6);
    viewIndexes.put(R.id.materialCardView4, 7);
    viewIndexes.put(R.id.textView5, 8);
    viewIndexes.put(R.id.textView7, 9);
    viewIndexes.put(R.id.textInputLayout, 10);
    viewIndexes.put(R.id.textInputLayout2, 11);
    viewIndexes.put(R.id.textInputLayout3, 12);
    viewIndexes.put(R.id.guideline2, 13);
    viewIndexes.put(R.id.fra_account_loading, 14);
    viewIndexes.put(R.id.imageView2, 15);
  }

  public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexes));
  }

  private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed as local field count reserves the single observed slot, slot 0, in which
    // executeBindings registers the account flow.
    super(bindingComponent, root, 1,
        (TextInputEditText) bindings[3],
        (ProgressBar) bindings[14],
        (MaterialButton) bindings[5],
        (TextInputEditText) bindings[1],
        (TextInputEditText) bindings[2],
        (MaterialButton) bindings[4],
        (Guideline) bindings[6],
        (Guideline) bindings[13],
        (ImageView) bindings[15],
        (MaterialCardView) bindings[7],
        (TextInputLayout) bindings[10],
        (TextInputLayout) bindings[11],
        (TextInputLayout) bindings[12],
        (TextView) bindings[8],
        (TextView) bindings[9]);
    // Clears the tags that mapBindings used to find the bound views, then registers this binding
    // on the root view.
    this.familyInput.setTag(null);
    this.logoutButton.setTag(null);
    this.phoneInput.setTag(null);
    this.nameInput.setTag(null);
    this.saveButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids given here are the callbackId values that onClick branches on.
    this.logoutClick = new ClickCallback(this, 2);
    this.saveClick = new ClickCallback(this, 1);
    synchronized(this) {
        // 0x4 lies inside mask 0x7 and is the bit that attaches watchers and listeners, so the
        // first pass fills the inputs and wires every view.
        this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int callbackId, View view) {
    // Any id other than 1 or 2 does nothing, and a null viewModel makes either button a no-op.
    if (callbackId != 1) {
      if (callbackId == 2) {
        AccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // Log out and restart the app.
          viewModel.repository.preferences.storage.put("LOGIN", "NOT_LOGIN");
          Context applicationContext = viewModel.application.getApplicationContext();
          Intent launchIntent = applicationContext.getPackageManager()
              .getLaunchIntentForPackage(applicationContext.getPackageName());
          // checkNotNull throws a NullPointerException when the package has no launch activity, so
          // the restart does not happen in that case.
          Intrinsics.checkNotNull(launchIntent);
          launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          // NEW_TASK is required because the activity is started from the application context
          // rather than an activity; CLEAR_TOP removes activities above the launch activity if it
          // is already in the task.
          launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          viewModel.application.getApplicationContext().startActivity(launchIntent);
        }
      }
    } else {
      AccountViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        // Save only when the edited account differs from the stored one.
        if (!Intrinsics.areEqual(viewModel.account.getValue(), viewModel.repository.getAccount())) {
          // The coroutine runs in the view model's scope, so it is cancelled when the view model
          // is cleared.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountCoroutine(viewModel, null));
        } else {
          Log.d("ACCOUNT_", "not change!!");
        }
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AccountViewModel viewModel = this.viewModel;
    // Mask 0x7 covers a new account value, a new viewModel and a full rebind, so any of them
    // refreshes the texts and the flow registration.
    long accountDirty = 0x7L & dirtyFlags;
    String family;
    String name;
    String phone;
    if (accountDirty != 0L) {
      MutableStateFlow<Account> accountFlow;
      if (viewModel != null) {
        accountFlow = viewModel.account;
      } else {
        accountFlow = null;
      }
      // Re-registers the state-flow listener on viewModel.account.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, accountFlow);
      Account value;
      if (accountFlow != null) {
        value = accountFlow.getValue();
      } else {
        value = null;
      }
      // A null account clears all three inputs. Example: an account with family "A", phone "1" and
      // name "B" puts those strings into familyInput, phoneInput and nameInput.
      if (value != null) {
        family = value.family;
        name = value.name;
        phone = value.phone;
      } else {
        phone = null;
        family = null;
        name = null;
      }
    } else {
      phone = null;
      family = null;
      name = null;
    }
    if (accountDirty != 0L) {
      // TextViewBindingAdapter.setText returns early when the text already matches, so text the
      // user just typed is not rewritten and the cursor stays put.
      TextViewBindingAdapter.setText(this.familyInput, family);
      TextViewBindingAdapter.setText(this.phoneInput, phone);
      TextViewBindingAdapter.setText(this.nameInput, name);
    }
    // Watchers and click listeners depend on no variable, so they are attached only on a full
    // rebind.
    if ((dirtyFlags & 0x4L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.familyInput, null, null, null, familyWatcher);
      this.logoutButton.setOnClickListener(logoutClick);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
      this.saveButton.setOnClickListener(saveClick);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the account flow, is observed, and fieldId 0 means its whole value changed;
    // returning true tells the base class to schedule a rebind.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone redoes everything because it is inside mask 0x7 and is also the bit that
        // attaches the watchers and listeners.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(AccountViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass move the flow registration to the new view model's account and
      // refill the inputs.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (16 == variableId) {
      setViewModel((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
