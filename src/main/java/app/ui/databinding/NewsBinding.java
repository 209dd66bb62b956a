/*
 * Binds a layout with two cards, one for news and one for products, and routes clicks on both
 * divider views to a single ClickHandler. The constructor maps eleven slots, passes them to the
 * superclass in its parameter order, and forces a full bind. setListener sets bit 0x1 and
 * invalidateAll sets 0x2. Under the mask 0x3, executeBindings wraps the handler in one reusable
 * ProductClickListener and sets it on both dividers.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sonyland.R;
import common.ClickHandler;

public class NewsBinding extends NewsProductsBinding {
  /**
   * Slots 3 to 10 are found by id. The root and the two dividers in slots 1 and 2 come from
   * binding tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView3, 3);
    sViewsWithIds.put(R.id.fra_newsPro_news_image, 4);
    sViewsWithIds.put(R.id.fra_newsPro_news_title, 5);
    sViewsWithIds.put(R.id.fra_newsPro_news_description, 6);
    sViewsWithIds.put(R.id.cardView4, 7);
    sViewsWithIds.put(R.id.fra_newsPro_products_image, 8);
    sViewsWithIds.put(R.id.fra_newsPro_products_title, 9);
    sViewsWithIds.put(R.id.fra_newsPro_products_description, 10);
  }

  public NewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private NewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order. The cards come from slots 3 and 7, then the news
    // divider, description, image and title, then the same four views for the product side. A view
    // moved in the layout fails its cast here.
    super(bindingComponent, root, 0,
        (CardView) bindings[3],
        (CardView) bindings[7],
        (View) bindings[1],
        (TextView) bindings[6],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (View) bindings[2],
        (TextView) bindings[10],
        (ImageView) bindings[8],
        (TextView) bindings[9]);
    this.newsDivider.setTag(null);
    this.productDivider.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    NewsBinding.ProductClickListener listenerOnClick = null;
    ClickHandler listener = mListener;

    // Example: setListener(h) makes the flags 0x1, so the cached wrapper is created if needed and
    // its handler becomes h. With a null handler, listenerOnClick stays null.
    if ((dirtyFlags & 0x3L) != 0 && listener != null) {
        listenerOnClick = clickListener;
        if (listenerOnClick == null) {
          listenerOnClick = new NewsBinding.ProductClickListener();
          clickListener = listenerOnClick;
        }
        listenerOnClick.value = listener;
    }
    // Both dividers share the same wrapper, and a null wrapper detaches any earlier listener from
    // both of them.
    if ((dirtyFlags & 0x3L) != 0) {
      this.newsDivider.setOnClickListener(listenerOnClick);
      this.productDivider.setOnClickListener(listenerOnClick);
    }
  }
  /**
   * Forwards each divider click to the handler's onClick. It is attached only once value holds a
   * non-null handler.
   */
  public static class ProductClickListener implements android.view.View.OnClickListener{
    public ClickHandler value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  /**
   * Created on the first non-null handler and reused afterward, so a later handler only replaces
   * its value.
   */
  public ProductClickListener clickListener
  ;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 12, the listener, is accepted; other ids return false.
    if (12 == variableId) {
      setListener((ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
