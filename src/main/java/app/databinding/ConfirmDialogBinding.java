/*
 * Declares the yes and no text views of a confirmation dialog layout for its concrete binding;
 * this layout declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConfirmDialogBinding(Object _bindingComponent, View _root,
      TextView noButton, TextView yesButton) {
    // The count 0 reserves no slots for observed fields.
    super(_bindingComponent, _root, 0);
    this.noButton = noButton;
    this.yesButton = yesButton;
  }
}
