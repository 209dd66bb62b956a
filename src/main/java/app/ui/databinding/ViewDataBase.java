/*
 * Base of the main screen's data binding. It keeps one final reference per drawer button, mark
 * view, guideline and the fragment host, all set once in the constructor. The three binding
 * variables are stored by abstract setters that the subclass provides. Generic code that sets a
 * variable by id goes through setVariable, which casts the value and routes it to the matching
 * setter, or reports the id as unhandled.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import util.ClickHandler;

/**
 * Binding of activity_main (implemented by AccountBinding): the drawer with its six entries and
 * their marks, and the navigation host. Variables: handler (id 12), loggedIn (9), state (10).
 */
public abstract class ViewDataBase extends ViewDataBinding {
  public final ConstraintLayout acMainDrawer;
  public final MaterialButton accountButton;
  public final MaterialButton applicationsButton;
  public final MaterialButton exitButton;
  public final MaterialButton homeButton;
  public final ImageView acMainDrawerLogo;
  public final MaterialButton newsButton;
  public final MaterialButton tutorialsButton;
  public final FragmentContainerView acMainFragment;
  public final ConstraintLayout rootLayout;
  public final View homeMark;
  public final View applicationsMark;
  public final View tutorialsMark;
  public final View newsMark;
  public final View accountMark;
  public final View exitMark;
  public final Guideline guidelineCollapse;
  public final Guideline guidelineExpand;

  /**
   * Backing fields for the three variables, protected so the subclass's setters can store them;
   * this class never reads or writes them itself.
   */
  protected ClickHandler handler;
  protected Boolean loggedIn;
  protected Integer state;

  /**
   * Each view is assigned to a final field, so the references cannot change after construction;
   * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding.
   */
  protected ViewDataBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout acMainDrawer, MaterialButton accountButton, MaterialButton applicationsButton,
      MaterialButton exitButton, MaterialButton homeButton, ImageView acMainDrawerLogo,
      MaterialButton newsButton, MaterialButton tutorialsButton, FragmentContainerView acMainFragment,
      ConstraintLayout rootLayout, View homeMark, View applicationsMark, View tutorialsMark,
      View newsMark, View accountMark, View exitMark, Guideline guidelineCollapse,
      Guideline guidelineExpand) {
    super(bindingComponent, root, localFieldCount);
    this.acMainDrawer = acMainDrawer;
    this.accountButton = accountButton;
    this.applicationsButton = applicationsButton;
    this.exitButton = exitButton;
    this.homeButton = homeButton;
    this.acMainDrawerLogo = acMainDrawerLogo;
    this.newsButton = newsButton;
    this.tutorialsButton = tutorialsButton;
    this.acMainFragment = acMainFragment;
    this.rootLayout = rootLayout;
    this.homeMark = homeMark;
    this.applicationsMark = applicationsMark;
    this.tutorialsMark = tutorialsMark;
    this.newsMark = newsMark;
    this.accountMark = accountMark;
    this.exitMark = exitMark;
    this.guidelineCollapse = guidelineCollapse;
    this.guidelineExpand = guidelineExpand;
  }

  /**
   * The subclass implements these; setVariable calls them only after casting the value to the
   * declared type.
   */
  public abstract void setHandler(ClickHandler handler);

  public abstract void setLoggedIn(Boolean loggedIn);

  public abstract void setState(Integer state);

  /**
   * A value of the wrong type for its id throws ClassCastException in the cast, for example a
   * String for id 9. A null passes every cast and reaches the setter as null.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 12) {
      setHandler((ClickHandler) variable);
    } else if (variableId == 9) {
      setLoggedIn((Boolean) variable);
    } else if (variableId == 10) {
      setState((Integer) variable);
    } else {
      // Unknown ids change nothing and return false instead of throwing, so the caller can tell
      // them from handled ones.
      return false;
    }
    return true;
  }
}
