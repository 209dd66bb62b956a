/*
 * Concrete binding for layout_states that turns one LoadState into the visibility of a progress
 * indicator and a message view. setState, or setVariable with id 15, stores the state, sets bit
 * 0x1 and asks for a rebind, while invalidateAll replaces the flags with 0x2. executeBindings
 * takes and clears the flags under the lock and redraws both views when either bit is set.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.ui.util.LoadState;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sonyland.R;

/**
 * Binds layout_states: the progress shows while LOADING; EMPTY, INTERNET and SERVER show their
 * message; SUCCESS (or no state) hides both. Dirty bits: 0x1 state, 0x2 full rebind.
 */
public class LayoutStatesBinding extends LoadStateBinding {
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public LayoutStatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private LayoutStatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.progress.setTag(null);
    this.message.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, so a pending 0x1 is dropped; this does no harm because 0x2 redraws
      // from the current state anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 15 is accepted; any other id returns false and changes nothing.
    if (15 == variableId) {
      setState((LoadState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setState(@Nullable LoadState state) {
    this.state = state;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadState state = this.state;
    if ((dirtyFlags & 0x3L) != 0) {
      // Stays 0, meaning no message, for LOADING, SUCCESS and a null state.
      int messageId = 0;
      if (state == LoadState.EMPTY) {
        messageId = R.string.state_empty;
      } else if (state == LoadState.INTERNET) {
        messageId = R.string.state_internet;
      } else if (state == LoadState.SERVER) {
        messageId = R.string.state_server;
      }
      // Example: INTERNET gives a GONE progress and a VISIBLE message showing state_internet,
      // while LOADING gives a VISIBLE progress and a GONE message.
      this.progress.setVisibility(state == LoadState.LOADING ? View.VISIBLE : View.GONE);
      this.message.setVisibility(messageId != 0 ? View.VISIBLE : View.GONE);
      // Text is set only when the message is shown, so a hidden message keeps its last text.
      if (messageId != 0) {
        this.message.setText(messageId);
      }
    }
  }
}
