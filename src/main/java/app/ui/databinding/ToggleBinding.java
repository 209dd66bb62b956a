/*
 * Holds a label TextView and a plain View for a toggle item, along with three binding variables: a
 * ProductSubCategory view state, a Boolean enabled flag and a ClickHandler. A subclass implements
 * the setters, and the getters return the protected fields as stored.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ClickHandler;
import app.model.ProductSubCategory;

public abstract class ToggleBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final android.widget.TextView label;
    public final android.view.View view;
    /**
     * A Boolean rather than a boolean, so it can be null. getEnabled returns it as stored, so
     * callers must handle null before unboxing.
     */
    protected Boolean enabled;
    protected ClickHandler listener;
    protected ProductSubCategory viewState;

    /**
     * The constructor takes the view before the label, the reverse of the order in which the
     * fields are declared.
     */
    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View view
            , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.view = view;
    }

    public abstract void setViewState(@Nullable ProductSubCategory viewState);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setListener(@Nullable ClickHandler listener);

    public ProductSubCategory getViewState() {
        return viewState;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public ClickHandler getListener() {
        return listener;
    }
}
