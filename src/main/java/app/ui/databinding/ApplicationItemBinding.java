/*
 * Holds the views of the row_application_item layout together with two binding variables, an
 * Application and a ClickHandler. inflate lets ViewDataBinding.inflateInternal build the concrete
 * subclass, which fills the view fields here and implements both setters. The getters return
 * whatever those setters last stored.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Application;

import app.binding.adapters.ClickHandler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class ApplicationItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final android.widget.ImageView appIcon;
    public final android.widget.TextView appName;
    public final android.widget.TextView appSize;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * The subclass setters write these two fields and also flag a rebind, so writing the fields
     * directly does not update the views.
     */
    public ClickHandler mListener;
    public Application mApplication;

    /**
     * Keeps the icon, name, size and root views. The root is the view the subclass attaches its
     * click listener to.
     */
    protected ApplicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView applicationCard
            , android.widget.ImageView appIcon
            , android.widget.TextView appName
            , android.widget.TextView appSize
            , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appName = appName;
        this.appSize = appSize;
        this.root = root;
    }

    public abstract void setListener(@Nullable ClickHandler listener);

    public abstract void setApplication(@Nullable Application application);

    public Application getApplication() {
        return mApplication;
    }

    public ClickHandler getListener() {
        return mListener;
    }

    public static ApplicationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        return ViewDataBinding.<ApplicationItemBinding>inflateInternal(inflater, R.layout.row_application_item,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
