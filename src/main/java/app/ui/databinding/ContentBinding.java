package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * SearchBinding under the name AppSearchBinding extends.
 */
public abstract class ContentBinding extends SearchBinding {
  protected ContentBinding(Object bindingComponent, View root, int localFieldCount, View searchBar,
      TextInputEditText searchInput, ImageView clearIcon, RecyclerView resultList,
      TextView emptyText, LoadStateBinding includedBinding) {
    super(bindingComponent, root, localFieldCount, searchBar, searchInput, clearIcon, resultList,
        emptyText, includedBinding);
  }
}
