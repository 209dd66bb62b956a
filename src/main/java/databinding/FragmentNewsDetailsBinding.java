/*
 * Adds no views of its own: the constructor hands date, description, more button, title and card
 * straight to NewsItemBaseBinding in the order it got them. inflate asks DataBinding for
 * fragment_news_details with the default component and types the result as this class, so the
 * layout must map to a subclass of it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.NewsItemBaseBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sonyland.R;

/**
 * app.ui.databinding.NewsItemBaseBinding under the name the news details screen uses, with its
 * inflate.
 */
public abstract class FragmentNewsDetailsBinding extends NewsItemBaseBinding {
  public static final int BINDING_VERSION = 0;

  protected FragmentNewsDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView date, TextView description, MaterialButton moreButton, TextView title,
      MaterialCardView cardView) {
    super(bindingComponent, root, localFieldCount, date, description, moreButton, title, cardView);
  }

  public static FragmentNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater,
        R.layout.fragment_news_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
