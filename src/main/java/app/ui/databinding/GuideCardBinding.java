/*
 * Binds a Guide to a card layout, loading its header image and title, and sends taps on the root
 * layout to a ClickHandler. The dirty bits are guide 0x1, listener 0x2 and full rebind 0x4.
 * executeBindings refreshes the image and title under the mask 0x5 and attaches the root click
 * listener only on the full pass. The fields image, title, mGuide and mListener belong to the
 * superclass. onItemClick reads mGuide and mListener at tap time, so a new handler takes effect
 * without touching any view.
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
import com.elmero.sony_land.data.database.entity.Guide;
import com.sonyland.R;
import common.BindingAdapters;
import common.ClickHandler;

public class GuideCardBinding extends GuideItemBaseBinding implements ClickCallback.ClickAction {
  /**
   * Only the card is mapped by id, to slot 3. The image (slot 1), the title (slot 2) and the root
   * are found through their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialCardView2, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View.OnClickListener mCallback1;

  public GuideCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private GuideCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (MaterialCardView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Source id 1 is given to ClickCallback; onItemClick below ignores it.
    mCallback1 = new ClickCallback(this, 1);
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
  public void setGuide(@Nullable Guide guide) {
    this.mGuide = guide;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String guideHeaderImage = null;
    java.lang.String guideTitle = null;
    com.elmero.sony_land.data.database.entity.Guide guide = mGuide;

    // Example: setGuide(null) sets bit 0x1, and 0x1 & 0x5 is nonzero. With no guide both strings
    // stay null, so the image and title are cleared.
    if ((dirtyFlags & 0x5L) != 0 && guide != null) {
        guideHeaderImage = guide.getHeaderImage();
        guideTitle = guide.getTitle();
    }
    // Setting the listener only on the full pass is enough, because the tap handler looks up the
    // guide and handler when it runs.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
          BindingAdapters.loadImage(this.image, guideHeaderImage);
            TextViewBindingAdapter.setText(this.title, guideTitle);
    }
  }
  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    com.elmero.sony_land.data.database.entity.Guide guide = mGuide;
    boolean listenerJavaLangObjectNull = false;
    ClickHandler listener = mListener;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      // The guide may be null and is passed unchanged; without a handler the tap does nothing.
      listener.onItemClick(view, (guide));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): guide
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 7 is the guide and id 12 the listener, the same ids the setters notify. Other ids return
    // false.
    if (7 == variableId) {
      setGuide((Guide) variable);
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
