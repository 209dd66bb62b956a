/*
 * Concrete binding for the splash screen. It maps the root, the logo, the front circle image and
 * the internet group, and its one variable is the click listener on the root layout.
 * setClickListener stores the listener, sets 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the flags and, if either bit is set, attaches the
 * current listener to the root.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.sonyland.R;
import com.sonyland.databinding.FragmentSplashScreenBinding;

/**
 * Binds fragment_splash_screen: the root gets clickListener (variable id 13). Dirty bits: 0x1
 * clickListener, 0x2 full rebind.
 */
public class SplashScreenBinding extends FragmentSplashScreenBinding {
  private static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    // Slots for views found by id; slot 0 is the root, which makes four slots in all.
    viewIndexes.put(R.id.fra_splash_logo, 1);
    viewIndexes.put(R.id.image_circle_front, 2);
    viewIndexes.put(R.id.fra_splash_internet_group, 3);
  }

  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes group, logo and circle in that order, so slots 3, 1 and 2 are passed in
    // that order.
    super(bindingComponent, root, 0,
        (Group) bindings[3],
        (ImageView) bindings[1],
        (ImageView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 13) {
      // A value that is not a View.OnClickListener throws ClassCastException here, while null is
      // accepted.
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      // A null listener is passed on as it is, and View.setOnClickListener takes that as removing
      // any listener.
      this.rootLayout.setOnClickListener(this.mClickListener);
    }
  }
}
