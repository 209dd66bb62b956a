/*
 * Holds the title TextView of an item layout and two binding variables, a RalviDor and a
 * ClickHandler. The setters are left to a subclass, and getRalviDor and getListener return the
 * protected fields as last stored.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.RalviDor;

import app.binding.adapters.ClickHandler;

public abstract class RalviDorItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final android.widget.TextView title;
    /**
     * Protected so a subclass can write these fields; the two getters read them back unchanged,
     * null included.
     */
    protected RalviDor ralviDor;
    protected ClickHandler listener;

    protected RalviDorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setListener(@Nullable ClickHandler listener);

    public abstract void setRalviDor(@Nullable RalviDor ralviDor);

    public RalviDor getRalviDor() {
        return ralviDor;
    }

    public ClickHandler getListener() {
        return listener;
    }
}
