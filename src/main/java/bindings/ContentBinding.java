/*
 * Holds the update dialog's views: the card root, the progress text and indicator, the update and
 * cancel buttons, and two text views. All of them are fixed at construction. getRoot exposes the
 * card as the binding's root, as ViewBinding requires; the rest are public final fields for direct
 * access.
 */
package bindings;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of dialog_update (the update dialog finds its views and builds this).
 */
public final class ContentBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns MaterialCardView instead of View through
   * Java's covariant return.
   */
  private final MaterialCardView rootView;
  public final TextView dialogProgressText;
  public final MaterialButton dialogUpdateCancel;
  public final LinearProgressIndicator dialogUpdateProgress;
  public final MaterialButton dialogUpdateUp;
  public final TextView textView;
  public final TextView textView2;

  /**
   * No argument is checked for null; each view is stored exactly as given.
   */
  public ContentBinding(MaterialCardView rootView, TextView dialogProgressText,
      MaterialButton dialogUpdateCancel, LinearProgressIndicator dialogUpdateProgress,
      MaterialButton dialogUpdateUp, TextView textView, TextView textView2) {
    this.rootView = rootView;
    this.dialogProgressText = dialogProgressText;
    this.dialogUpdateCancel = dialogUpdateCancel;
    this.dialogUpdateProgress = dialogUpdateProgress;
    this.dialogUpdateUp = dialogUpdateUp;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
