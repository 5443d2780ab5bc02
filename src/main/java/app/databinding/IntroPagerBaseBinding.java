/*
 * Holds the intro screen's views: a tab layout, a Lottie loading animation, a large native ad
 * view, a ViewPager2 pager and a switch text. A subclass finds them in the layout and hands them
 * in, and the superclass is told there are 0 observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.netpro.libads.NativeAdsLargeView;

public abstract class IntroPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LottieAnimationView loadingWaitAds;
    @NonNull
    public final NativeAdsLargeView nativeIntro;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TextView tvSwitch;

    public IntroPagerBaseBinding(Object _bindingComponent, View _root, TabLayout tabLayout
            , LottieAnimationView loadingAnimation
            , NativeAdsLargeView nativeIntro
            , ViewPager2 pager
            , TextView tvSwitch

    ) {
        // Zero observed fields means nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.loadingWaitAds = loadingAnimation;
        this.nativeIntro = nativeIntro;
        this.pager = pager;
        this.tvSwitch = tvSwitch;
    }

}
