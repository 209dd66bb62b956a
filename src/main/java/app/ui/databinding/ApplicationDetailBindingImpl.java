/*
 * Implements the detail screen binding. The three setters record the application, click handler
 * and image url with bits 0x1, 0x2 and 0x4, and executeBindings applies only the view groups whose
 * bit, or the full-rebind bit 0x8, is set. An application change refreshes the description, header
 * image, size and name. A listener change rewires the install button through one reused
 * ClickListener, and an image url change reloads the zoom image. The size text is computed here in
 * steps of 1024 and formatted to two decimals.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elmero.sony_land.data.database.entity.Application;
import com.sonyland.R;

import java.text.DecimalFormat;

import util.BindingAdapters;
import util.ClickHandler;

/**
 * Binds an Application to the detail screen. Text, header image and formatted size come from the
 * application, the zoomImage comes from imageUrl, and install clicks go to the listener.
 */
public class ApplicationDetailBindingImpl extends ApplicationDetailBinding {

    /**
     * Maps view ids to binding slots 7 to 11; mapBindings uses it to place those views in the
     * 12-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fra_app_detail_darkBackground, 7);
        sViewsWithIds.put(R.id.cardView2, 8);
        sViewsWithIds.put(R.id.fra_app_detail_progress, 9);
        sViewsWithIds.put(R.id.fra_app_detail_progress_text, 10);
        sViewsWithIds.put(R.id.fra_app_detail_recycler_screenShots, 11);
    }

    /**
     * Dirty bits as listed in the flag mapping at the end; every executeBindings resets them to 0
     * at its start.
     */
    public long dirtyFlags = -1L;
    /**
     * Created the first time a non-null listener is bound and reused after that, with only its
     * value replaced.
     */
    public ClickListener clickListener;

    public ApplicationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 6 are the tagged views, with the root ConstraintLayout at 0, and 7 to
        // 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ApplicationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 8 card, 7 dark background, 3 description, 5 install button, 1 header image,
        // 9 progress, 10 progress text, 11 screenshots, 4 size, 2 name, 6 zoom. This must follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[8], (View) bindings[7], (TextView) bindings[3], (MaterialButton) bindings[5], (ImageView) bindings[1], (LinearProgressIndicator) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[6]);
        // Clears the mapping tags on the bound views and the root layout; the root then stores
        // this binding under R.id.dataBinding.
        description.setTag(null);
        installButton.setTag(null);
        headerImage.setTag(null);
        sizeText.setTag(null);
        nameText.setTag(null);
        zoomImage.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the full-rebind bit, so the first pass fills every view group.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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

    /**
     * Ids 1, 12 and 17 go to setApplication, setListener and setImageUrl; an unknown id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setApplication((Application) variable);
        }
        else if (12 == variableId) {
            setListener((ClickHandler) variable);
        }
        else if (17 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplication(@Nullable Application application) {
        this.application = application;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets a new bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String applicationName = null;
        long applicationSize = 0;
        java.lang.String applicationDescription = null;
        Application application = this.application;
        ClickHandler listener = this.listener;
        java.lang.String applicationHeaderImage = null;
        ClickListener listenerAndroidViewViewOnClickListenerImpl = null;
        java.lang.String imageUrl = this.imageUrl;

        // 0x9 means application (0x1) or full rebind (0x8). A null application leaves the strings
        // null and the size 0, which later shows as 0.00 Bytes.
        if ((dirtyFlags & 0x9L) != 0) {



                if (application != null) {
                    // read application.name
                    applicationName = application.getName();
                    // read application.description
                    applicationDescription = application.getDescription();
                    // read application.size
                    applicationSize = application.getSize();
                    // read application.headerImage
                    applicationHeaderImage = application.getHeaderImage();
                }
        }
        // 0xa means listener (0x2) or full rebind. With a null listener the local stays null, and
        // the install button's click listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (listener != null) {
                    // read (listener)::onClick
                    listenerAndroidViewViewOnClickListenerImpl = clickListener;
                    // Reuses the single ClickListener instance and swaps only the handler it
                    // forwards to.
                    if (listenerAndroidViewViewOnClickListenerImpl == null) {
                        listenerAndroidViewViewOnClickListenerImpl = new ClickListener();
                        clickListener = listenerAndroidViewViewOnClickListenerImpl;
                    }
                    listenerAndroidViewViewOnClickListenerImpl.value = listener;
                }
        }
        // Applied in the same pass as the reads above, so the views never mix fields from two
        // applications.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setText(this.description, applicationDescription);
            BindingAdapters.loadImage(this.headerImage, applicationHeaderImage);
            // show the size in the largest unit that is above one
            double bytes = applicationSize;
            // Each unit is the previous one divided by 1024. For example, 1572864 bytes gives 1536
            // KB and 1.5 MB, which is below 1 GB, so the text is 1.50 MB.
            double kiloBytes = bytes / 1024.0;
            double megaBytes = kiloBytes / 1024.0;
            double gigaBytes = megaBytes / 1024.0;
            double teraBytes = gigaBytes / 1024.0;
            // Always two decimals; a DecimalFormat built from a pattern alone uses the default
            // locale's decimal separator.
            DecimalFormat format = new DecimalFormat("0.00");
            java.lang.String formattedSize;
            // The test is strict greater-than: exactly 1024 bytes makes kiloBytes 1.0, which
            // fails, so it shows as 1024.00 Bytes.
            if (teraBytes > 1) {
                formattedSize = format.format(teraBytes) + " TB";
            } else if (gigaBytes > 1) {
                formattedSize = format.format(gigaBytes) + " GB";
            } else if (megaBytes > 1) {
                formattedSize = format.format(megaBytes) + " MB";
            } else if (kiloBytes > 1) {
                formattedSize = format.format(kiloBytes) + " KB";
            } else {
                formattedSize = format.format(bytes) + " Bytes";
            }
            this.sizeText.setText(formattedSize);
            TextViewBindingAdapter.setText(this.nameText, applicationName);
        }
        // Sets the shared ClickListener, or null when no listener is bound, which removes an
        // earlier one.
        if ((dirtyFlags & 0xaL) != 0) {

            this.installButton.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
        }
        // 0xc means imageUrl changed or a full rebind is due. The zoomImage comes from imageUrl, not
        // from the application.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.loadImage(this.zoomImage, imageUrl);
        }
    }
    /**
     * Forwards a view click to the bound ClickHandler's onClick; executeBindings attaches it only
     * after giving it a non-null value.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): application
        flag 1 (0x2L): listener
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
