/*
 * Holds the rating dialog's views: rate and no buttons, icon, rating bar, and review and title
 * texts. It binds no variables. The constructor only stores the views, and the 0 passed to the
 * parent means no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.utils.customview.RecoveryButton;

public abstract class RatingDialogBinding extends ViewDataBinding {
    /**
     * Always 0 via the static block; nothing in this class reads it.
     */
    public static final int NONE;
    @NonNull
    public final RecoveryButton btnRate;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final Button tvNo;
    @NonNull
    public final TextView tvReview;
    @NonNull
    public final TextView tvTitle;

    static {
        NONE = 0;
    }

    public RatingDialogBinding(Object bindingComponent, View root, RecoveryButton btnRate, ImageView imgIcon, RatingBar ratingBar, Button tvNo, TextView tvReview, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnRate = btnRate;
        this.imgIcon = imgIcon;
        this.ratingBar = ratingBar;
        this.tvNo = tvNo;
        this.tvReview = tvReview;
        this.tvTitle = tvTitle;
    }
}
