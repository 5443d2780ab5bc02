/*
 * Holds six buttons (five text buttons and one image button) as final fields so callers can reach
 * them by name; it does no lookup, binding or event handling itself.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

public final class ButtonGroup {

  @NonNull
  public final  Button firstButton;

  @NonNull
  public final  Button secondButton;

  @NonNull
  public final  Button thirdButton;

  @NonNull
  public final  ImageButton imageButton;

  @NonNull
  public final  Button fourthButton;

  @NonNull
  public final  Button fifthButton;

  /**
   * Stores each argument as given. The NonNull annotations are checked only by tooling, so nothing
   * here rejects a null.
   */
  public ButtonGroup(@NonNull Button firstButton,
                     @NonNull Button secondButton,
                     @NonNull Button thirdButton,
                     @NonNull ImageButton imageButton,
                     @NonNull Button fourthButton,
                     @NonNull Button fifthButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.imageButton = imageButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
  }
}
