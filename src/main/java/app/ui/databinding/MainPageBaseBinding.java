/*
 * Abstract binding for the main page layout: it keeps the two sliders and four text views that are
 * used, declares footer, header and contact variables with abstract setters, and inflates
 * R.layout.fragment_main_page with the default binding component.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.ContactInformation;
import com.smarteist.autoimageslider.SliderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class MainPageBaseBinding extends ViewDataBinding {
    public final SliderView newsSlider;
    public final TextView headerText;
    public final TextView footerText;
    public final SliderView productSlider;
    public final TextView addressText;
    public final TextView phoneText;
    /**
     * Writing these public fields directly sets no dirty bit; in MainPageBinding only the setters
     * or invalidateAll lead to the views being updated.
     */
    public String footer;
    public String header;
    public ContactInformation contact;

    /**
     * The twelve views arrive in the order MainPageBinding casts them from its mapped array; six
     * of them are kept as fields.
     */
    public MainPageBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               SliderView newsSlider,
                               TextView headerText,
                               TextView footerText,
                               TextView warningText,
                               SliderView productSlider,
                               ImageView imageView,
                               TextView textView,
                               TextView textView2,
                               TextView textView3,
                               TextView addressText,
                               TextView textView5,
                               TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.newsSlider = newsSlider;
        this.headerText = headerText;
        this.footerText = footerText;
        this.productSlider = productSlider;
        this.addressText = addressText;
        this.phoneText = phoneText;
    }

    public static final int sBindingIndex = 0;

    public abstract void setFooter(String footer);

    public abstract void setContact(ContactInformation contact);

    public abstract void setHeader(String header);

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    public static MainPageBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        return ViewDataBinding.<MainPageBaseBinding>inflateInternal(inflater, R.layout.fragment_main_page,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
