/*
 * Binds the verification-code screen's progress bar and next button. setLoadState and setHandler
 * each set a dirty bit and request a rebind, and executeBindings shows the progress bar only while
 * the state is LOADING and attaches the handler to the next button through a reusable
 * ClickForwarder. Dirty bits are 0x2 for loadState, 0x4 for handler and 0x8 for a full rebind;
 * setSerial leaves all bits untouched.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elmero.sony_land.ui.util.LoadState;
import com.sonyland.R;
import databinding.FragmentVerificationCodeBinding;
import util.ClickHandler;
import androidx.annotation.Nullable;

public class VerificationBinding extends FragmentVerificationCodeBinding {
  /**
   * Maps views without binding expressions to slots 3 to 14 of the 15-slot array; slot 0 is the
   * root, 1 the next button and 2 the progress bar.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Created on the first pass with a non-null handler and reused afterwards; later passes only
   * swap its handler.
   */
  public ClickForwarder clickForwarder;

  /**
   * Starts with every bit set; the constructor narrows it to 0x8.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.guideline1, 3);
    viewIndexes.put(R.id.materialCardView4, 4);
    viewIndexes.put(R.id.textView5, 5);
    viewIndexes.put(R.id.fra_verification_enter_code, 6);
    viewIndexes.put(R.id.textInputLayout, 7);
    viewIndexes.put(R.id.fra_verification_code, 8);
    viewIndexes.put(R.id.fra_verification_serial_group, 9);
    viewIndexes.put(R.id.textView6, 10);
    viewIndexes.put(R.id.textView7, 11);
    viewIndexes.put(R.id.textInputLayout_serial, 12);
    viewIndexes.put(R.id.fra_verification_serial, 13);
    viewIndexes.put(R.id.guideline2, 14);
  }

  public VerificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
  }

  private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextInputEditText) bindings[8],
        (TextView) bindings[6],
        (ProgressBar) bindings[2],
        (MaterialButton) bindings[1],
        (TextInputEditText) bindings[13],
        (Group) bindings[9],
        (Guideline) bindings[3],
        (Guideline) bindings[14],
        (MaterialCardView) bindings[4],
        (TextInputLayout) bindings[7],
        (TextInputLayout) bindings[12],
        (TextView) bindings[5],
        (TextView) bindings[10],
        (TextView) bindings[11]);
    // Clears the tags that mapBindings used to find the bound views, then registers this binding
    // on the root view.
    this.fraVerificationLoading.setTag(null);
    this.fraVerificationNext.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x8 lies inside both masks 0xa and 0xc, so the first pass sets the progress visibility
        // and the click listener.
        this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the bits in one locked step, so a setter running during the pass keeps
      // its bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LoadState loadState = this.loadState;
    ClickForwarder clickForwarder = null;
    ClickHandler handler = this.handler;
    // Starts as 0, which equals View.VISIBLE, and is only ever lowered to GONE. Example: LOADING
    // keeps the bar visible, while any other state, or null, sets GONE.
    int loadingVisibility = 0;
    // Mask 0xa covers a loadState change or a full rebind.
    long loadStateDirty = dirtyFlags & 0xaL;
    if (loadStateDirty != 0L) {
      boolean isLoading = loadState == LoadState.LOADING;
      if (loadStateDirty != 0L) {
        dirtyFlags |= isLoading ? 0x20L : 0x10L;
      }
      if (!isLoading) {
        loadingVisibility = View.GONE;
      }
    }
    // Mask 0xc covers a handler change or a full rebind.
    long handlerDirty = 0xcL & dirtyFlags;
    // With a null handler the forwarder stays null, so the next button's listener is cleared
    // below.
    if (handlerDirty != 0L && handler != null) {
      clickForwarder = this.clickForwarder;
      if (clickForwarder == null) {
        clickForwarder = new ClickForwarder();
        this.clickForwarder = clickForwarder;
      }
      clickForwarder.handler = handler;
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      this.fraVerificationLoading.setVisibility(loadingVisibility);
    }
    if (handlerDirty != 0L) {
      this.fraVerificationNext.setOnClickListener(clickForwarder);
    }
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
        // Replaces the bits; 0x8 alone redoes both views because it lies in both masks.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there is never a
    // change to report.
    return false;
  }

  @Override
  public void setHandler(ClickHandler handler) {
    this.handler = handler;
    synchronized(this) {
      // Bit 0x4 makes the next pass reattach the forwarder with this handler, or clear the
      // listener if it is null.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public void setSerial(String serial) {
    // Not used by any binding expression in this layout.
  }

  @Override
  public void setLoadState(LoadState loadState) {
    this.loadState = loadState;
    synchronized(this) {
      // Bit 0x2 makes the next pass recompute the progress bar's visibility.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  // Listener Stub Implementations
  public static class ClickForwarder implements View.OnClickListener {
    /**
     * Set before the forwarder is attached, so it is non-null whenever the button holds this
     * listener.
     */
    public ClickHandler handler;

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 15 and 12 are accepted; any other id returns false.
    if (15 == variableId) {
      setLoadState((LoadState) variable);
    }
    else if (12 == variableId) {
      setHandler((ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
