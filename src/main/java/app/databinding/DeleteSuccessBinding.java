/*
 * Holds four views of a delete-success layout as final fields that a subclass fills once. The 0
 * passed to ViewDataBinding means no observable field slots are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.netpro.libads.NativeAdsBannerView;

public abstract class DeleteSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton homeButton;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final NativeAdsBannerView nativeAdsView;

    @NonNull
    public final TextView messageText;

    /**
     * Subclasses pass each view already cast from its mapped slot, in this parameter order.
     */
    public DeleteSuccessBinding(Object _bindingComponent, View _root, ImageButton homeButton,
            ConstraintLayout contentContainer, NativeAdsBannerView nativeAdsView, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.homeButton = homeButton;
        this.contentContainer = contentContainer;
        this.nativeAdsView = nativeAdsView;
        this.messageText = messageText;
    }
}
