/*
 * Abstract binding for a language screen that exposes its next button, loading animation, native
 * ad view and list, and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netpro.libads.NativeAdsLargeView;

public abstract class LanguageScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final NativeAdsLargeView nativeAdsLanguage;
    @NonNull
    public final RecyclerView languageList;

    /**
     * Parameter names differ from the fields: loadingWaitAds is stored as loadingAnimation and
     * rvLanguage as languageList, so callers reach them only under the field names.
     */
    public LanguageScreenBinding(Object _bindingComponent, View _root, TextView nextButton, LottieAnimationView loadingWaitAds, NativeAdsLargeView nativeAdsLanguage, RecyclerView rvLanguage) {
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
        this.loadingAnimation = loadingWaitAds;
        this.nativeAdsLanguage = nativeAdsLanguage;
        this.languageList = rvLanguage;
    }
}
