/*
 * Fills a guide detail screen from a Guide and a title string: the guide's title, description and
 * header image go into text and image views, a card is hidden when the video is an empty string,
 * and the string given to setTitle is loaded into the cover image. Setters store the value, set a
 * dirty bit and request a rebind; executeBindings applies only the groups whose bits are set. The
 * other views are found by id and handed to the base class without being bound here.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.Guide;
import com.sonyland.R;
import androidx.annotation.Nullable;

public class GuideDetailsBinding extends GuideDetailBinding{

    /**
     * Views found by id fill slots 6 to 12 of the 13-slot array; slots 0 to 5 hold the root and
     * the views bound below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fra_guide_details_horizontalLine, 6);
        sViewsWithIds.put(R.id.fra_guide_details_verticalLine, 7);
        sViewsWithIds.put(R.id.fra_guide_details_scrollView, 8);
        sViewsWithIds.put(R.id.fra_guide_details_linear, 9);
        sViewsWithIds.put(R.id.fra_guide_details_imageRecycler, 10);
        sViewsWithIds.put(R.id.row_guide_details_zoom_icon, 11);
        sViewsWithIds.put(R.id.fra_guide_details_zoomedImage, 12);
    }

    /**
     * Bits: 0x1 guide, 0x2 title string, 0x4 full refresh; the -1 start value is replaced by 0x4
     * in the constructor.
     */
    public long dirtyFlags = -1;




    @Override
    public void setGuide(Guide guide) {
        this.guide = guide;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public GuideDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private GuideDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1], (TextView) bindings[3], (View) bindings[6], (RecyclerView) bindings[10], (LinearLayout) bindings[9], (ImageView) bindings[5], (ScrollView) bindings[8], (TextView) bindings[2], (View) bindings[7], (MaterialCardView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[11]);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
        constraintLayout1.setTag(null);

        this.coverImage.setTag(null);
        this.descriptionText.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.card.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // A full refresh passes both the 0x5 and 0x6 masks, so the first pass sets every bound
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Guide guide = this.guide;
        String heading = this.heading;

        String guideHeaderImage = null;
        String guideGetDescription = null;
        int guideVideoVISIBLEGONE = 0;
        String guideVideo = null;
        String guideGetTitle = null;
        boolean guideVideoEmpty = false;

        // Mask 0x5 is guide or full refresh. Only an exact empty string hides the card: video ""
        // gives GONE, while a null video, a null guide or any other text gives VISIBLE; with a
        // null guide the four strings stay null and are still passed on.
        if ((dirtyFlags & 0x5L) != 0) {
            if (guide != null) {
                // read guide.title
                guideGetTitle = guide.getTitle();
                // read guide.video
                guideVideo = guide.getVideo();
                // read guide.description
                guideGetDescription = guide.getDescription();
                // read guide.headerImage
                guideHeaderImage = guide.getHeaderImage();
            }


            // read guide.video == ""
            guideVideoEmpty = guideVideo != null && guideVideo.equals("");

            if ((dirtyFlags & 0x5L) != 0) {
                if (guideVideoEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read guide.video == "" ? View.GONE : View.VISIBLE
            guideVideoVISIBLEGONE = ((guideVideoEmpty) ? View.GONE : View.VISIBLE);
        }

        // Mask 0x6 runs after setTitle or on a full refresh; the cover image depends only on that
        // string, not on the guide.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.coverImage, heading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setDescriptionText(this.descriptionText, guideGetDescription);
            BindingAdapters.loadImage(this.thumbnail, guideHeaderImage);
            TextViewBindingAdapter.setText(this.titleText, guideGetTitle);
            // GONE removes the card from the layout rather than leaving an empty gap.
            this.card.setVisibility(guideVideoVISIBLEGONE);
        }
    }

    /**
     * The value is kept in the heading field, which only executeBindings reads.
     */
    @Override
    public void setTitle(String title) {
        this.heading = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Ids 7 and 17 match the ids setGuide and setTitle notify; any other id returns false.
      if (7 == variableId) {
        setGuide((Guide) variable);
      }
      else if (17 == variableId) {
        setTitle((String) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
}
