/*
 * Binds one Application to an item layout and routes taps on the root layout to a ClickHandler.
 * Each setter stores its value, sets a dirty bit (listener 0x1, application 0x2, full rebind 0x4)
 * and requests a rebind. executeBindings takes and clears the bits under the lock and copies the
 * application's description, name and header image into the views. The click listener is attached
 * once, on the full pass, and reads the current handler and application only when a tap happens,
 * so changing the handler needs no rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.Application;
import com.sonyland.R;
import common.BindingAdapters;
import common.ClickHandler;

public class AppItemBinding extends AppInfoBinding implements ClickCallback.ClickAction {
  /**
   * Only the card and the size view are found by id. Slots 0 to 3 come from binding tags, which
   * the constructor then clears on the root, description, icon and name views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialCardView, 4);
    sViewsWithIds.put(R.id.row_horizontal_app_size, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View.OnClickListener mCallback2;

  public AppItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional per AppInfoBinding: card from slot 4, description 3, icon 1, size 5, name 2.
    super(bindingComponent, root, 0,
        (MaterialCardView) bindings[4],
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // ClickCallback receives this binding and source id 1. onItemClick below does not branch on
    // the id.
    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setApplication(@Nullable Application application) {
    this.mApplication = application;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable ClickHandler listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String appDescription = null;
    java.lang.String appName = null;
    com.elmero.sony_land.data.database.entity.Application application = mApplication;
    java.lang.String appHeaderImage = null;

    // The mask 0x6 covers an application change or the full pass. A null application leaves all
    // three strings null, so the views are cleared rather than left showing stale data.
    if ((dirtyFlags & 0x6L) != 0 && application != null) {
        appDescription = application.getDescription();
        appName = application.getName();
        appHeaderImage = application.getHeaderImage();
    }
    // Only the full pass sets the root listener. A later setListener sets bit 0x1, which matches
    // neither mask, so executeBindings changes no view for it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
          BindingAdapters.bindText(this.descriptionText, appDescription);
          BindingAdapters.loadImage(this.iconImage, appHeaderImage);
          TextViewBindingAdapter.setText(this.nameText, appName);
    }
  }
  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    ClickHandler listener = mListener;
    com.elmero.sony_land.data.database.entity.Application application = mApplication;
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      // The application may be null here and is passed as it is; when there is no handler, the tap
      // is ignored.
      listener.onItemClick(view, (application));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): application
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 selects the application and id 12 the listener, matching the ids each setter notifies.
    // Other ids return false.
    if (1 == variableId) {
      setApplication((Application) variable);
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
