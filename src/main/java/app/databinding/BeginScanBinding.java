/*
 * Declares the view holder for the scan start screen: a back button, two Lottie animations, a
 * native ad view, four labels and a click-to-scan text. All of them are final and set once in the
 * constructor. The model lives in a protected field that only the subclass's setViewModel writes,
 * and getViewModel returns it, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.scanning.begin.BeginScanViewModel;
import com.netpro.libads.NativeAdsLargeView;

public abstract class BeginScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final LottieAnimationView lottieScan;
    @NonNull
    public final NativeAdsLargeView nativeAds;
    @NonNull
    public final TextView progressLabel;
    @NonNull
    public final TextView sizeLabel;
    @NonNull
    public final TextView scanLabel;
    @NonNull
    public final TextView typeLabel;
    @NonNull
    public final TextView tvClickToScan;
    /**
     * Stays null until setViewModel runs. The subclass's executeBindings treats a null model as
     * file type ordinal 0 for both labels.
     */
    protected BeginScanViewModel mViewModel;

    public BeginScanBinding(Object _bindingComponent, View _root, ImageButton backButton, LottieAnimationView lottieLoading, LottieAnimationView lottieScan, NativeAdsLargeView nativeAds, TextView progressLabel, TextView sizeLabel, TextView scanLabel, TextView typeLabel, TextView tvClickToScan) {
        // Passes 1, matching the single local field id 0 that BeginScanBindingImpl handles in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.lottieLoading = lottieLoading;
        this.lottieScan = lottieScan;
        this.nativeAds = nativeAds;
        this.progressLabel = progressLabel;
        this.sizeLabel = sizeLabel;
        this.scanLabel = scanLabel;
        this.typeLabel = typeLabel;
        this.tvClickToScan = tvClickToScan;
    }

    public abstract void setViewModel(@Nullable BeginScanViewModel viewModel);

    @Nullable
    public BeginScanViewModel getViewModel() {
        return mViewModel;
    }
}
