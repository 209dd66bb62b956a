/*
 * Binds the main page: header and footer strings go into two text views, and a ContactInformation
 * supplies the address and a phone line built from its two phone numbers. Each setter stores its
 * value, sets one dirty bit and requests a rebind, and executeBindings updates only the text views
 * whose bits are set. The sliders and other views are found by id and handed to the base class
 * without being bound here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.StringUtils;

import com.elmero.sony_land.data.database.entity.ContactInformation;
import com.smarteist.autoimageslider.SliderView;
import com.sonyland.R;
import androidx.annotation.Nullable;

public class MainPageBinding extends MainPageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 5 to 12 of the 13-slot array; slots 0 to 4 hold the root
        // and the footer, header, address and phone text views.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.fra_main_page_warning, 6);
        sViewsWithIds.put(R.id.fra_main_product_slider, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.fra_main_news_slider, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView5, 12);
    }

    /**
     * Bits: 0x1 contact, 0x2 header, 0x4 footer, 0x10 full refresh; the -1 start value is replaced
     * by 0x10 in the constructor.
     */
    public long dirtyFlags = -1;


    public MainPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private MainPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (SliderView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (SliderView) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[12],
                (TextView) bindings[4]);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
        constraintLayout1.setTag(null);

        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        view.setTag(R.id.dataBinding, this);


        synchronized (this) {
            // 0x10 passes every mask in executeBindings, so the first pass sets all four text
            // views.
            dirtyFlags = 0x10L;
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
            dirtyFlags = 0x10L;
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
        // The flags are copied and cleared under the lock; a setter that runs during this pass
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ContactInformation contact = this.contact;
        String header = this.header;
        String footer = this.footer;

        String contactGetPhoneTwo = null;
        String contactGetPhoneOne = null;
        String contactGetPhoneOneContactGetPhoneTwo = null;
        String contactGetAddress = null;

        // Mask 0x11 is contact or full refresh. A null contact leaves the address and both phones
        // null, and the phone line is still built from them with StringUtils.concat, with three
        // spaces between the two numbers.
        if ((dirtyFlags & 0x11L) != 0) {
            if (contact != null) {
                // read contact.phoneTwo
                contactGetPhoneTwo = contact.getPhoneTwo();
                // read contact.phoneOne
                contactGetPhoneOne = contact.getPhoneOne();
                // read contact.address
                contactGetAddress = contact.getAddress();
            }


            // read contact.phoneOne + "   " + contact.phoneTwo
            contactGetPhoneOneContactGetPhoneTwo = StringUtils.concat(StringUtils.concat(contactGetPhoneOne, "   "), contactGetPhoneTwo);
        }

        // 0x12 runs for setHeader or a full refresh and 0x14 for setFooter, so changing one string
        // leaves the other view untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, header);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
        // The address and phone line are set together, so any contact change rewrites both views.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, contactGetAddress);
            TextViewBindingAdapter.setText(this.phoneText, contactGetPhoneOneContactGetPhoneTwo);
        }
    }

    @Override
    public void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setContact(ContactInformation contact) {
        // Only this call marks the contact dirty; editing the same object afterwards changes no
        // view until setContact or invalidateAll runs again.
        this.contact = contact;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setHeader(String header) {
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Ids 4, 5 and 6 are the ids setFooter, setContact and setHeader notify; any other id
      // returns false and changes nothing.
      if (4 == variableId) {
        setFooter((String) variable);
      }
      else if (5 == variableId) {
        setContact((ContactInformation) variable);
      }
      else if (6 == variableId) {
        setHeader((String) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
}
