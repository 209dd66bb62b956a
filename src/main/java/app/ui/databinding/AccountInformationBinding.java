/*
 * Binds a name-and-family entry layout to one click handler through the androidx data binding
 * cycle. The constructor maps the layout's views into twelve slots, passes them to the superclass
 * in its parameter order, and then forces a full first bind. setListener records the handler and
 * marks a dirty bit. executeBindings later takes and clears the dirty bits under the object's lock
 * and attaches a shared forwarding listener to the submit button. Bit 0x1 means the listener
 * changed and 0x2 means a full rebind, and both are tested through the mask 0x3.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sonyland.R;
import databinding.FragmentRegisterAccountInformationBinding;
import common.ClickHandler;

/**
 * Reuses RegisterBinding for a name and family form. The family input (slot 9) is passed as
 * familyInput and the name input (slot 7) as nameInput.
 */
public class AccountInformationBinding extends FragmentRegisterAccountInformationBinding {
  /**
   * Maps layout view ids to their slot in the bindings array. Slot 0 (the root) and slot 1 (the
   * submit button) are not listed, so mapBindings fills them from the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline1, 2);
    sViewsWithIds.put(R.id.materialCardView4, 3);
    sViewsWithIds.put(R.id.textView5, 4);
    sViewsWithIds.put(R.id.textView7, 5);
    sViewsWithIds.put(R.id.textInputLayout, 6);
    sViewsWithIds.put(R.id.fra_account_information_name, 7);
    sViewsWithIds.put(R.id.textInputLayout2, 8);
    sViewsWithIds.put(R.id.fra_account_information_family, 9);
    sViewsWithIds.put(R.id.guideline2, 10);
    sViewsWithIds.put(R.id.fra_account_information_loading, 11);
  }

  /**
   * Created the first time a non-null handler arrives and kept afterward, so every later rebind
   * reuses this one instance and only swaps its handler.
   */
  public AccountInformationBinding.AccountClickListener clickListener;

  public AccountInformationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private AccountInformationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts assume the layout keeps each view type in the slot shown; a layout change that
    // moves a view fails here with a ClassCastException during construction.
    super(bindingComponent, root, 0,
        (TextInputEditText) bindings[9],
        (ProgressBar) bindings[11],
        (TextInputEditText) bindings[7],
        (MaterialButton) bindings[1],
        (Guideline) bindings[2],
        (Guideline) bindings[10],
        (MaterialCardView) bindings[3],
        (TextInputLayout) bindings[6],
        (TextInputLayout) bindings[8],
        (TextView) bindings[4],
        (TextView) bindings[5]);
    // Once the views are mapped, the binding tags on the button and the root are no longer needed,
    // so they are cleared.
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so the library can look it up from that view
    // later.
    setRootTag(root);
    // Sets only the full-rebind bit. The rebind that follows attaches the click wiring even before
    // any handler exists, in which case it attaches null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning instead of OR-ing drops a pending listener bit, which does no harm because 0x2
    // alone already makes executeBindings rewire the button.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setListener(@Nullable ClickHandler listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers under variable id 12, the same id that setVariable routes here, before
    // scheduling the rebind.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
    // fresh bits and schedules another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountInformationBinding.AccountClickListener listenerCallback = null;
    ClickHandler listener = mListener;

    // Example: after setListener(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so h is stored in
    // the cached wrapper. With a null handler the wrapper variable stays null.
    if ((dirtyFlags & 0x3L) != 0 && listener != null) {
        listenerCallback = clickListener;
        if (listenerCallback == null) {
          listenerCallback = new AccountInformationBinding.AccountClickListener();
          clickListener = listenerCallback;
        }
        listenerCallback.value = listener;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This runs whenever the mask matches, even with no handler, so setting a null listener
      // detaches the earlier click listener from the button.
      this.submitButton.setOnClickListener(listenerCallback);
    }
  }
  /**
   * Forwards each click to the handler's onClick. It is attached only after value has been set to
   * a non-null handler.
   */
  public static class AccountClickListener implements android.view.View.OnClickListener{
    public ClickHandler value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 12 is the listener; any other id is reported as not set by returning false.
    if (12 == variableId) {
      setListener((ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
