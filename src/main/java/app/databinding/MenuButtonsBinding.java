/*
 * A plain holder for six navigation-menu buttons with no binding logic of its own; it doesn't
 * extend ViewDataBinding and only keeps the references it is given. btnReturnToHome is the one
 * ImageButton among them.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

/**
 * The navigation header's buttons (the nav include), each field named after its view id.
 */
public final class MenuButtonsBinding {

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button btnPolicy;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ImageButton btnReturnToHome;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnStorageDetail;

  /**
   * Each argument is assigned to the field of the same name, so callers must pass the views in
   * this order; all six are expected non-null.
   */
  public MenuButtonsBinding(@NonNull Button btnLanguage,
                            @NonNull Button btnPolicy,
                            @NonNull Button btnRate,
                            @NonNull ImageButton btnReturnToHome,
                            @NonNull Button btnShare,
                            @NonNull Button btnStorageDetail) {
    this.btnLanguage = btnLanguage;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.btnReturnToHome = btnReturnToHome;
    this.btnShare = btnShare;
    this.btnStorageDetail = btnStorageDetail;
  }
}
