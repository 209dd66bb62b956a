/*
 * Concrete binding for a news card row. It keeps a News and a ClickHandler, loads the news header
 * image into the image view, and turns clicks on the root layout into onItemClick with the current
 * news. Each setter stores its value, ORs its dirty bit and requests a rebind. executeBindings
 * snapshots the bits under the lock and does only the work they call for. The ClickCallback is
 * built with this binding as its ClickAction and source id 1, and onClick does not read the id.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.News;
import com.sonyland.R;

import callback.ClickCallback;
import util.BindingAdapters;
import util.ClickHandler;

/**
 * Binds a News header image and passes clicks on the whole row to the ClickHandler along with the
 * current news.
 */
public class NewsCardBindingImpl extends NewsCardBinding implements ClickCallback.ClickAction {

    /**
     * Bits: 0x1 is news, 0x2 is listener and 0x4 is a full rebind.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no binding expression, so it is found by id and placed in slot 2.
        // Slot 0 is the root layout and slot 1 is the image.
        sViewsWithIds.put(R.id.cardView, 2);
    }

    public NewsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: root, image and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NewsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the parent constructor's order: bindings[2] is the card and bindings[1]
        // is the image, as numbered in sViewsWithIds.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // One listener object, created with id 1, serves for the whole life of the binding.
        clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x4 alone asks for a full pass, so the first executeBindings both sets the click
            // listener and loads the image.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags is enough, because 0x4 covers every branch of executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the news and id 12 is the listener. Other ids return false.
        if (11 == variableId) {
            setNews((News) variable);
        }
        else if (12 == variableId) {
            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of variable 11 hear of the change now, while the image changes only on the
        // scheduled pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        // Observers of variable 12 hear of the change; the scheduled pass has nothing to redraw
        // for bit 0x2 alone.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes made during binding schedule
            // another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        News news = this.news;
        // Stays null unless the 0x5 test below finds a news. It is used only under that same test,
        // so a listener-only pass never calls loadImage.
        java.lang.String newsHeaderImage = null;

        // Example: after only setListener the flags are 0x2, so neither the 0x5 nor the 0x4 branch
        // runs and the views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (news != null) {
                    // read news.headerImage
                    newsHeaderImage = news.getHeaderImage();
                }
        }
        // The listener is attached only on a full rebind. Listener changes need no view update,
        // since onClick reads the field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // 0x5 means the news changed or a full rebind is due. A null news passes a null url.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.image, newsHeaderImage);
        }
    }

    /**
     * Uses the news and listener present at click time. A null listener drops the click, and a
     * null news is passed on as null.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // news
        News news = this.news;
        // listener
        ClickHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, news);
        }
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
