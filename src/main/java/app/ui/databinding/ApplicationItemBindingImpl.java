/*
 * Shows an Application's name and header image in a row and reports clicks on the row together
 * with that Application. setApplication and setListener store their value, mark a dirty bit and
 * request a rebind. executeBindings reads the name and image only when the Application changed or
 * everything must be rebound, and it attaches one fixed click callback on a full bind. mCallback1
 * is a ClickCallback built around this binding with source id 1. The _internalCallbackOnAction
 * method, implemented here for it, reads mListener and mApplication at click time.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Application;
import com.sonyland.R;

import app.binding.adapters.ClickHandler;

public class ApplicationItemBindingImpl extends ApplicationItemBinding implements app.ui.callback.ClickCallback.ClickAction {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the listener changed, 0x2 means the Application changed, and 0x4 is the full
     * rebind set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // cardView fills slot 3 and row_app_category_apps_size fills slot 4. Slots 1 and 2 are the
        // icon and the name, and slot 0 is the root.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.row_app_category_apps_size, 4);
    }

    public ApplicationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, null, sViewsWithIds));
    }

    private ApplicationItemBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.appIcon.setTag(null);
        this.appName.setTag(null);
        this.root.setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that it exists when the first full bind attaches it to
        // the root.
        mCallback1 = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 mask and the 0x4 mask, so a full bind sets the texts,
            // the image and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setListener(@Nullable ClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The listener's bit 0x1 is not tested by any branch of executeBindings, because the
        // listener is read only when a click arrives.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setApplication(@Nullable Application application) {
        this.mApplication = application;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applicationHeaderImage = null;
        java.lang.String applicationName = null;
        com.elmero.sony_land.data.database.entity.Application application = mApplication;

        // For example, setApplication sets 0x2, and 0x2 & 0x6 = 0x2, so the name and image are
        // read again. A null Application leaves both values null.
        if ((dirtyFlags & 0x6L) != 0) {



            if (application != null) {
                // read application.name
                applicationName = application.getName();
                // read application.headerImage
                applicationHeaderImage = application.getHeaderImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both adapters receive null when the Application is null.
            app.binding.adapters.BindingAdapters.loadImage(this.appIcon, applicationHeaderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, applicationName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full bind; the same callback object then serves every later
            // click.
            this.root.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnAction(int sourceId, android.view.View callbackArg_0) {
        // application
        com.elmero.sony_land.data.database.entity.Application application = mApplication;
        // listener
        app.binding.adapters.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped. Otherwise the listener gets the clicked view and
        // the Application held at click time, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(callbackArg_0, application);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 1 routes to setApplication and id 12 to setListener; anything else returns false.
      if (1 == variableId) {
        setApplication((Application) variable);
      }
      else if (12 == variableId) {
        setListener((ClickHandler) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
}
