/*
 * Drives the main screen's drawer. The setters for handler, loggedIn and state each mark a dirty
 * bit and request a rebind, and executeBindings later reads and clears the bits and writes only
 * the views those bits cover. The handler reaches all six buttons through one reusable
 * ClickForwarder, loggedIn picks between label strings and no text, and state chooses which single
 * mark is visible. The setters and executeBindings share dirtyFlags, so each touches it only
 * inside synchronized(this).
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.sonyland.R;
import util.ClickHandler;

/**
 * Binds the main account screen: labels on six navigation buttons follow loggedIn, and one of six
 * entry marks is shown per state. Dirty bits: 0x1 handler, 0x2 loggedIn, 0x4 state, 0x8 full
 * rebind.
 */
public class AccountBinding extends ViewDataBase {
  /**
   * Maps the ids of views without binding expressions to fixed slots 13 to 17 of the 18-slot array
   * that mapBindings fills; slots 0 to 12 come from the tagged views.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Created on the first pass with a non-null handler and reused afterwards; later passes only
   * swap its handler field.
   */
  public ClickForwarder clickForwarder;

  /**
   * Starts with every bit set; the constructor narrows it to the full-rebind bit 0x8 before the
   * first bind.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.ac_main_fragment, 13);
    viewIndexes.put(R.id.ac_main_drawer, 14);
    viewIndexes.put(R.id.ac_main_drawer_logo, 15);
    viewIndexes.put(R.id.guidelineExpand, 16);
    viewIndexes.put(R.id.guidelineCollapse, 17);
  }

  public AccountBinding(DataBindingComponent bindingComponent, View root) {
    // Finds the views once and hands the array to the private constructor, which casts each slot
    // to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexes));
  }

  private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[14],
        (MaterialButton) bindings[9],
        (MaterialButton) bindings[3],
        (MaterialButton) bindings[11],
        (MaterialButton) bindings[1],
        (ImageView) bindings[15],
        (MaterialButton) bindings[7],
        (MaterialButton) bindings[5],
        (FragmentContainerView) bindings[13],
        (ConstraintLayout) bindings[0],
        (View) bindings[2],
        (View) bindings[4],
        (View) bindings[6],
        (View) bindings[8],
        (View) bindings[10],
        (View) bindings[12],
        (Guideline) bindings[17],
        (Guideline) bindings[16]);
    // Clears the tags that mapBindings used to locate the bound views, then registers this binding
    // on the root so it can be looked up from the view.
    this.accountButton.setTag(null);
    this.applicationsButton.setTag(null);
    this.exitButton.setTag(null);
    this.homeButton.setTag(null);
    this.newsButton.setTag(null);
    this.tutorialsButton.setTag(null);
    this.rootLayout.setTag(null);
    this.homeMark.setTag(null);
    this.applicationsMark.setTag(null);
    this.tutorialsMark.setTag(null);
    this.newsMark.setTag(null);
    this.accountMark.setTag(null);
    this.exitMark.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Setting only 0x8 makes the first executeBindings write listeners, labels and marks,
        // since 0x8 lies inside the 0x9, 0xa and 0xc masks.
        this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the bits in one locked step, so a setter that runs during binding keeps
      // its bit for the next pass instead of having it wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ClickHandler handler = this.handler;
    Boolean loggedIn = this.loggedIn;
    Integer state = this.state;
    ClickForwarder clickForwarder;
    // Mask 0x9 covers a handler change or a full rebind. With a null handler the forwarder stays
    // null, so the buttons below lose their click listener instead of calling into a null handler.
    if ((dirtyFlags & 0x9L) != 0L && handler != null) {
      clickForwarder = this.clickForwarder;
      if (clickForwarder == null) {
        clickForwarder = new ClickForwarder();
        this.clickForwarder = clickForwarder;
      }
      clickForwarder.handler = handler;
    } else {
      clickForwarder = null;
    }
    // Mask 0xa covers a loggedIn change or a full rebind.
    long loggedInDirty = dirtyFlags & 0xaL;
    String newsText;
    String tutorialsText;
    String applicationsText;
    String accountText;
    String homeText;
    String exitText;
    if (loggedInDirty != 0L) {
      boolean isLoggedIn;
      // A null loggedIn counts as logged out, so every label becomes null and the buttons show no
      // text.
      if (loggedIn == null) {
        isLoggedIn = false;
      } else {
        isLoggedIn = loggedIn;
      }
      if (loggedInDirty != 0L) {
        if (isLoggedIn) {
          dirtyFlags |= 0x20L | 0x80L | 0x2000L | 0x200000L | 0x800000L | 0x2000000L;
        } else {
          dirtyFlags |= 0x10L | 0x40L | 0x1000L | 0x100000L | 0x400000L | 0x1000000L;
        }
      }
      // Labels are shown only while logged in.
      newsText = isLoggedIn ? this.newsButton.getResources().getString(R.string.news_and_products) : null;
      homeText = isLoggedIn ? this.homeButton.getResources().getString(R.string.home) : null;
      exitText = isLoggedIn ? this.exitButton.getResources().getString(R.string.exit_from_app) : null;
      tutorialsText = isLoggedIn ? this.tutorialsButton.getResources().getString(R.string.tutorials) : null;
      applicationsText = isLoggedIn ? this.applicationsButton.getResources().getString(R.string.applications) : null;
      accountText = isLoggedIn ? this.accountButton.getResources().getString(R.string.account) : null;
    } else {
      exitText = null;
      accountText = null;
      newsText = null;
      homeText = null;
      tutorialsText = null;
      applicationsText = null;
    }
    // Mask 0xc covers a state change or a full rebind.
    long stateDirty = dirtyFlags & 0xcL;
    int accountVisibility;
    int homeVisibility;
    int newsVisibility;
    int tutorialsVisibility;
    int applicationsVisibility;
    int exitVisibility;
    if (stateDirty != 0L) {
      int selected;
      // A null state is read as 0, which shows the home mark. Example: setState(3) sets bit 0x4,
      // selected is 3, isThird is true, so newsMark becomes VISIBLE and the other five marks GONE;
      // a value outside 0 to 5 hides all six.
      if (state == null) {
        selected = 0;
      } else {
        selected = state;
      }
      boolean isFourth = selected == 4;
      boolean isZeroth = selected == 0;
      boolean isThird = selected == 3;
      boolean isSecond = selected == 2;
      boolean isFifth = selected == 5;
      boolean isFirst = selected == 1;
      if (stateDirty != 0L) {
        dirtyFlags |= isFourth ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        dirtyFlags |= isZeroth ? 0x80000L : 0x40000L;
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        dirtyFlags |= isThird ? 0x8000000L : 0x4000000L;
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        dirtyFlags |= isSecond ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        dirtyFlags |= isFifth ? 0x8000L : 0x4000L;
      }
      accountVisibility = isFourth ? View.VISIBLE : View.GONE;
      homeVisibility = isZeroth ? View.VISIBLE : View.GONE;
      newsVisibility = isThird ? View.VISIBLE : View.GONE;
      tutorialsVisibility = isSecond ? View.VISIBLE : View.GONE;
      applicationsVisibility = isFirst ? View.VISIBLE : View.GONE;
      exitVisibility = isFifth ? View.VISIBLE : View.GONE;
      if ((dirtyFlags & 0xcL) != 0L) {
        dirtyFlags |= isFirst ? 0x20000L : 0x10000L;
      }
    } else {
      // These fallbacks stand only when the 0xc mask is clear, and in that case the marks below
      // are not written.
      applicationsVisibility = 0;
      exitVisibility = 0;
      newsVisibility = 0;
      tutorialsVisibility = 0;
      accountVisibility = 0;
      homeVisibility = 0;
    }
    // The same forwarder goes on all six buttons, so one handler receives every click and tells
    // the buttons apart by the view it is given.
    if ((dirtyFlags & 0x9L) != 0L) {
      this.accountButton.setOnClickListener(clickForwarder);
      this.applicationsButton.setOnClickListener(clickForwarder);
      this.exitButton.setOnClickListener(clickForwarder);
      this.homeButton.setOnClickListener(clickForwarder);
      this.newsButton.setOnClickListener(clickForwarder);
      this.tutorialsButton.setOnClickListener(clickForwarder);
    }
    // TextViewBindingAdapter.setText leaves a button's text alone when it already matches the new
    // value.
    if ((dirtyFlags & 0xaL) != 0L) {
      TextViewBindingAdapter.setText(this.accountButton, accountText);
      TextViewBindingAdapter.setText(this.applicationsButton, applicationsText);
      TextViewBindingAdapter.setText(this.exitButton, exitText);
      TextViewBindingAdapter.setText(this.homeButton, homeText);
      TextViewBindingAdapter.setText(this.newsButton, newsText);
      TextViewBindingAdapter.setText(this.tutorialsButton, tutorialsText);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      this.homeMark.setVisibility(homeVisibility);
      this.applicationsMark.setVisibility(applicationsVisibility);
      this.tutorialsMark.setVisibility(tutorialsVisibility);
      this.newsMark.setVisibility(newsVisibility);
      this.accountMark.setVisibility(accountVisibility);
      this.exitMark.setVisibility(exitVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, from a setter or from invalidateAll, means the views still lag behind the
    // variables.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits; 0x8 alone is enough because every mask in
        // executeBindings includes it.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed to the superclass is
    // 0, so there is never a change to report.
    return false;
  }

  @Override
  public void setLoggedIn(Boolean loggedIn) {
    // The value is stored before the bit is set, so a pass that sees bit 0x2 also reads the new
    // value.
    this.loggedIn = loggedIn;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public void setState(Integer state) {
    // Bit 0x4 makes the next pass recompute all six mark visibilities from the new value.
    this.state = state;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public void setHandler(ClickHandler handler) {
    // Bit 0x1 makes the next pass reattach the forwarder to all six buttons with this handler, or
    // clear their listeners if it is null.
    this.handler = handler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  // Listener Stub Implementations
  public static class ClickForwarder implements View.OnClickListener {
    /**
     * Set in executeBindings before the forwarder is attached, so it is non-null whenever a button
     * holds this listener.
     */
    public ClickHandler handler;

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
  }
}
