/*
 * Holds the views of a card layout (root container, image and title) and updates them from a set
 * of dirty bits. The constructor maps the views once, tags the root with this binding and marks
 * everything dirty, so the first executeBindings pass attaches the container's click listener.
 * setVariable accepts no id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import app.ui.callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.sonyland.R;
import androidx.annotation.Nullable;

public class CardImageBinding extends CardImageBaseBinding implements ClickCallback.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the card found by this id into slot 3 of the four-slot array; slots 0
        // to 2 hold the container, image and title cast in the constructor.
        sViewsWithIds.put(R.id.materialCardView2, 3);
    }

    // views
    public final ConstraintLayout container;

    /**
     * Bit 0x4 means a full refresh; the -1 start value is replaced by 0x4 in the constructor
     * before the first rebind is requested.
     */
    public long dirtyFlags = -1;


    public final View.OnClickListener clickListener;



    public CardImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private CardImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialCardView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);

        clickListener = new ClickCallback(this, 1);

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String imageUrl = null;
        String titleText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Only the constructor and invalidateAll set 0x4, so the listener is attached once per
        // full refresh, not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }


    }

    /**
     * No variable ids exist for this layout, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      variableSet = false;
      return variableSet;
    }
}
