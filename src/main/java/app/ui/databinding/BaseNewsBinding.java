/*
 * Abstract binding base for a news slide. It holds the title and description views and the news
 * variable that the concrete class sets. primaryText and secondaryText are the same TextView
 * objects as titleText and descriptionText, so a change made under either name shows on the same
 * view. inflate builds the binding from row_main_news with the default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.News;
import com.sonyland.R;

/**
 * Binding of row_main_news (implemented by NewsItemBinding): a news slide's title and description.
 * Variable: news (id 11).
 */
public abstract class BaseNewsBinding extends ViewDataBinding {
  public final TextView descriptionText;
  public final TextView titleText;
  /** The slide's first and second lines, under the names the focus listener uses. */
  public final TextView primaryText;
  public final TextView secondaryText;

  protected News news;

  protected BaseNewsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView descriptionText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    // Aliases, not copies: primaryText == titleText and secondaryText == descriptionText hold for
    // the binding's whole life.
    this.primaryText = titleText;
    this.secondaryText = descriptionText;
  }

  public abstract void setNews(News news);

  public News getNews() {
    return news;
  }

  public static BaseNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
    // As with LayoutInflater, true adds the row to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<BaseNewsBinding>inflateInternal(inflater, R.layout.row_main_news,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
