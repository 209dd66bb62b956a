/*
 * Shows one News item: setNews stores the item and sets dirty bit 0x1, and executeBindings writes
 * its description and title into two text views. Bit 0x2 marks a full rebind and is set by the
 * constructor and by invalidateAll.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elmero.sony_land.data.database.entity.News;
import com.sonyland.R;
import util.BindingAdapters;
import androidx.annotation.Nullable;

public class NewsItemBinding extends BaseNewsBinding {
  /**
   * Starts with every bit set; the constructor narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
    // No index map is passed because all three slots, the root and both text views, are tagged
    // views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    News news = this.news;
    String description = null;
    // Mask 0x3 covers a new item or a full rebind. A null item leaves both strings null, which
    // clears both views.
    long newsDirty = dirtyFlags & 0x3L;
    String title;
    if (newsDirty != 0L && news != null) {
      description = news.getDescription();
      title = news.getTitlt();
    } else {
      title = null;
    }
    if (newsDirty != 0L) {
      // The description goes through the app's own BindingAdapters.setText, the title through the
      // standard adapter.
      BindingAdapters.setText(this.descriptionText, description);
      TextViewBindingAdapter.setText(this.titleText, title);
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
        // 0x2 alone redoes both texts because it lies inside mask 0x3.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void setNews(News news) {
    this.news = news;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id returns false.
    if (11 == variableId) {
      setNews((News) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
