/*
 * Base binding for a layout with a news card and a product card, each with a divider, description,
 * image and title view, plus a ClickHandler that subclasses store. A subclass implements the
 * ClickHandler setter. The overload that takes a plain View.OnClickListener adapts it to a
 * ClickHandler and delegates to that setter. inflate creates the binding for the
 * fragment_news_product layout using the default binding component.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import common.ClickHandler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class NewsProductsBinding extends ViewDataBinding {
  public static final int ZERO;
  static {
    ZERO = 0;
  }

  @NonNull
  public final CardView newsCard;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final View newsDivider;

  @NonNull
  public final TextView newsDescription;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final View productDivider;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productTitle;

  public ClickHandler mListener;

  /**
   * All ten views are stored as passed, and their order matters because subclasses supply them by
   * position.
   */
  public NewsProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView newsCard, CardView productCard, View newsDivider, TextView newsDescription,
      ImageView newsImage, TextView newsTitle, View productDivider, TextView productDescription,
      ImageView productImage, TextView productTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsCard = newsCard;
    this.productCard = productCard;
    this.newsDivider = newsDivider;
    this.newsDescription = newsDescription;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.productDivider = productDivider;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productTitle = productTitle;
  }

  public abstract void setListener(@Nullable ClickHandler listener);

  public ClickHandler getListener() {
    return mListener;
  }

  /** Takes a plain view click listener as the handler. */
  public void setListener(@Nullable View.OnClickListener listener) {
    // The null check is needed because creating a method reference on a null listener throws
    // NullPointerException. A null listener is therefore passed through as null instead of being
    // wrapped.
    setListener(listener == null ? null : (ClickHandler) listener::onClick);
  }

  public static NewsProductsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
    // inflateInternal builds whichever binding the data binding mapper registers for this layout
    // and returns it as this type. attachToRoot decides whether the inflated view is added to
    // root.
    return ViewDataBinding.<NewsProductsBinding>inflateInternal(inflater, R.layout.fragment_news_product,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
