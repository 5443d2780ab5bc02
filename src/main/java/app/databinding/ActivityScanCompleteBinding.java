/*
 * Exposes the scan-complete screen's open button, large native ad view and two found-count texts
 * as final fields, assigned once by the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.netpro.libads.NativeAdsLargeView;

/**
 * Holds view references only; with no variables or setters there is nothing to rebind.
 */
public abstract class ActivityScanCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOpen;
    @NonNull
    public final NativeAdsLargeView nativeAdsComplete;
    @NonNull
    public final TextView tvCountFile;
    @NonNull
    public final TextView tvHasFound;

    public ActivityScanCompleteBinding(Object bindingComponent, View root, Button btnOpen, NativeAdsLargeView nativeAdsComplete, TextView tvCountFile, TextView tvHasFound) {
        // The 0 reserves no observed-field slots, so a subclass has no local field ids to register
        // observables under.
        super(bindingComponent, root, 0);
        this.btnOpen = btnOpen;
        this.nativeAdsComplete = nativeAdsComplete;
        this.tvCountFile = tvCountFile;
        this.tvHasFound = tvHasFound;
    }
}
