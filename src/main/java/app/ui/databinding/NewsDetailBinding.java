/*
 * Binds a news detail screen from a News object: its title, description and header image go into
 * two text views and an image view. setNews stores the item, sets a dirty bit and requests a
 * rebind; executeBindings then reads the item and pushes all three values together. The date, more
 * button and card are found by id and handed to the base class without being bound here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.News;
import com.sonyland.R;
import databinding.FragmentNewsDetailsBinding;
import androidx.annotation.Nullable;

public class NewsDetailBinding extends FragmentNewsDetailsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 6 of the seven-slot array; slot 0 is the root and slot
        // 1 the header image.
        sViewsWithIds.put(R.id.materialCardView3, 4);
        sViewsWithIds.put(R.id.fra_news_detail_date, 5);
        sViewsWithIds.put(R.id.fra_news_detail_more, 6);
    }

    // views
    public final ImageView headerImage;

    /**
     * Bits: 0x1 news, 0x2 full refresh; the -1 start value is replaced by 0x2 in the constructor.
     */
    public long dirtyFlags = -1;


    public NewsDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private NewsDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[5],
                (TextView) bindings[3],
                (MaterialButton) bindings[6],
                (TextView) bindings[2],
                (MaterialCardView) bindings[4]);
        this.description.setTag(null);
        this.title.setTag(null);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
        constraintLayout1.setTag(null);

        // The header image is a field of this class, so its tag is cleared here after the base
        // class has taken its own views.
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        view.setTag(R.id.dataBinding, this);


        synchronized (this) {
            dirtyFlags = 0x2L;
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
            dirtyFlags = 0x2L;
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
        // Copying and clearing under the lock keeps a setNews made during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        News news = this.news;

        String newsGetTitlt = null;
        String newsGetHeaderImage = null;
        String newsGetDescription = null;

        // Mask 0x3 covers setNews and a full refresh; a null news leaves all three values null,
        // and they are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (news != null) {
                // read news.titlt
                newsGetTitlt = news.getTitlt();
                // read news.headerImage
                newsGetHeaderImage = news.getHeaderImage();
                // read news.description
                newsGetDescription = news.getDescription();
            }

        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDescriptionText(this.description, newsGetDescription);
            TextViewBindingAdapter.setText(this.title, newsGetTitlt);
            BindingAdapters.loadImage(this.headerImage, newsGetHeaderImage);
        }
    }

    @Override
    public void setNews(News news) {
        // Only this call marks the news dirty; editing the same object afterwards changes no view
        // until setNews or invalidateAll is called again.
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 11 is the one setNews notifies; any other id returns false.
      if (11 == variableId) {
        setNews((News) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
}
