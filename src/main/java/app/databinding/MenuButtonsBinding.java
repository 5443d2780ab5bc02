package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

/**
 * The navigation header's buttons (the nav include), in ButtonGroup's constructor order:
 * btnLanguage, btnPolicy, btnRate, btnReturnToHome, btnShare, btnStorageDetail. Each field is named
 * after what the home screen does with it.
 */
public final class MenuButtonsBinding {

  @NonNull
  public final Button actionItem;

  @NonNull
  public final Button selectAllItem;

  @NonNull
  public final Button routerItem;

  @NonNull
  public final ImageButton rateItem;

  @NonNull
  public final Button backItem;

  @NonNull
  public final Button dispatchItem;

  public MenuButtonsBinding(@NonNull Button actionItem,
                            @NonNull Button selectAllItem,
                            @NonNull Button routerItem,
                            @NonNull ImageButton rateItem,
                            @NonNull Button backItem,
                            @NonNull Button dispatchItem) {
    this.actionItem = actionItem;
    this.selectAllItem = selectAllItem;
    this.routerItem = routerItem;
    this.rateItem = rateItem;
    this.backItem = backItem;
    this.dispatchItem = dispatchItem;
  }
}
