/*
 * Binds a verification form to a load state and a click handler. The progress bar is visible only
 * while the state is LOADING, and the guide and submit buttons share one forwarding click
 * listener. Setters set a dirty bit (load state 0x1, listener 0x2), and invalidateAll sets 0x4 for
 * a full pass. executeBindings takes and clears the bits under the lock, then recomputes
 * visibility under the mask 0x5 and rewires both buttons under the mask 0x6, so changing one value
 * leaves the other value's views untouched.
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
import com.elmero.sony_land.ui.util.LoadState;
import com.sonyland.R;
import databinding.FragmentRegisterBinding;
import common.ClickHandler;

public class VerificationCodeBinding extends FragmentRegisterBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.materialCardView4, 5);
    sViewsWithIds.put(R.id.textView5, 6);
    sViewsWithIds.put(R.id.fra_verification_enter_code, 7);
    sViewsWithIds.put(R.id.textInputLayout, 8);
    // Slots 1–3 (next button, progress bar, guide button) are not listed here, so mapBindings takes
    // them from binding tags.
    sViewsWithIds.put(R.id.fra_register_mobile, 9);
    sViewsWithIds.put(R.id.guideline2, 10);
  }

  /**
   * Created on the first non-null handler and reused, so later rebinds only replace its value.
   */
  public VerificationCodeBinding.VerificationClickListener clickListener;

  public VerificationCodeBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private VerificationCodeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional per SignInBinding: guideButton 3, progressBar 2, phoneInput 9, submitButton 1.
    super(bindingComponent, root, 0,
        (MaterialButton) bindings[3],
        (ProgressBar) bindings[2],
        (TextInputEditText) bindings[9],
        (MaterialButton) bindings[1],
        (TextView) bindings[7],
        (Guideline) bindings[4],
        (Guideline) bindings[10],
        (MaterialCardView) bindings[5],
        (TextInputLayout) bindings[8],
        (TextView) bindings[6]);
    // Once the views are mapped, the tags on these three views are no longer needed and are
    // cleared.
    this.guideButton.setTag(null);
    this.progressBar.setTag(null);
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The full pass hides the progress bar unless the state is already LOADING, and it sets both
    // buttons' listeners, to null if no handler is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any earlier bits, which is enough because 0x4 matches both masks
        // in executeBindings.
        mDirtyFlags = 0x4L;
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
  public void setLoadingState(@Nullable LoadState loadingState) {
    this.mLoadingState = loadingState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ClickHandler listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setter called during the pass sets new
    // bits and triggers another rebind, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elmero.sony_land.ui.util.LoadState loadingState = mLoadingState;
    ClickHandler listener = mListener;
    VerificationCodeBinding.VerificationClickListener listenerCallback = null;
    boolean loadingStateLOADING = false;
    int progressVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null state counts as not loading, so the bar is hidden. The comparison is by identity
        // with the LOADING constant.
        if (loadingState != null) {
            loadingStateLOADING = (loadingState) == (LoadState.LOADING);
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(loadingStateLOADING) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the progress bar is shown only while loading
        progressVisibility = ((loadingStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Example: setListener(h) makes the flags 0x2. Since 0x2 & 0x6 is nonzero, h goes into the
    // cached wrapper. Since 0x2 & 0x5 is zero, the progress bar keeps its visibility.
    if ((dirtyFlags & 0x6L) != 0 && listener != null) {
        listenerCallback = clickListener;
        if (listenerCallback == null) {
          listenerCallback = new VerificationCodeBinding.VerificationClickListener();
          clickListener = listenerCallback;
        }
        listenerCallback.value = listener;
    }
    // A null handler leaves listenerCallback null, which detaches the previous listener from both
    // buttons.
    if ((dirtyFlags & 0x6L) != 0) {
      this.guideButton.setOnClickListener(listenerCallback);
      this.submitButton.setOnClickListener(listenerCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }
  /**
   * Forwards a click on either button to the handler's onClick. It is attached only after value
   * holds a non-null handler.
   */
  public static class VerificationClickListener implements android.view.View.OnClickListener{
    public ClickHandler value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingState
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
      flag 3 (0x8L): loadingState != LOADING
      flag 4 (0x10L): loadingState == LOADING
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 15 selects the load state and id 12 the listener, the same ids the setters notify. Other
    // ids return false.
    if (15 == variableId) {
      setLoadingState((LoadState) variable);
    }
    else if (12 == variableId) {
      setListener((ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
