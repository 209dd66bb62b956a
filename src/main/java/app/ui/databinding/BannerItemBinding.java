/*
 * Binds one banner card. setBanner stores the banner, sets bit 0x1 and schedules a rebind, and
 * executeBindings loads the banner's image into the image view through BindingAdapters.loadImage.
 * Bit 0x2 marks a full rebind and is set by the constructor and by invalidateAll. The card and the
 * image come from a two-slot view array, and the class has no click handling.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.Banner;
import com.sonyland.R;

import util.BindingAdapters;

public class BannerItemBinding extends BannerBinding {

    public long dirtyFlags = -1L;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the MaterialCardView root and slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The full-rebind bit makes the first pass call loadImage even before any banner is
            // set.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the start value 0x2.
     */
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
        // No observable fields are tracked, so nothing but setBanner or invalidateAll leads to a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and it goes to setBanner; every other id returns false.
        if (2 == variableId) {
            setBanner((Banner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable Banner banner) {
        this.banner = banner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 2 that setVariable uses.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits together under the lock; a setter after this point sets a
            // new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bannerImage = null;
        Banner banner = this.banner;

        // 0x3 means banner (0x1) or full rebind (0x2); a null banner passes null to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            if (banner != null) {
                bannerImage = banner.getImage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.image, bannerImage);
        }
    }
}
