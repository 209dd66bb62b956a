/*
 * Concrete binding for the loading row, with no variables and nothing to bind: it maps the root
 * and the progress bar, and every pass is empty. setVariable always returns false, so any variable
 * set on it is refused. hasPendingBindings always reports false.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sonyland.R;

/**
 * Binds row_loading: a list's loading row, with no variables.
 */
public class RowLoadingBinding extends LoadingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The progress bar is found by its id and placed in slot 1, while slot 0 is the root.
    sViewsWithIds.put(R.id.row_loading_progress, 1);
  }

  public RowLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RowLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // There are no dirty flags to reset: this only schedules a rebind, and executeBindings does
    // nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
