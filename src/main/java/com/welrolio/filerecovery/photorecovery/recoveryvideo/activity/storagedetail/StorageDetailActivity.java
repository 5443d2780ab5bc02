/*
 * Screen that shows storage details. initData() creates the StorageDetailViewModel, binds it to
 * the layout, loads a banner ad and wires the back button to show an interstitial before
 * finishing. Each onResume() rechecks storage access, using all-files access on API 30+ and the
 * read and write permissions below that, and only then asks the view model to load details. The
 * Companion's launch() starts the screen from a Context.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdsExtensionsKt;
import app.ads.interstitial.InterstitialType;
import app.databinding.StorageDetailBaseBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.App;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

import kotlin.Unit;

public final class StorageDetailActivity extends Hilt_StorageDetailActivity<StorageDetailBaseBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Set in initData(). onResume() dereferences it, so it relies on initData() having run before
     * the first resume.
     */
    private StorageDetailViewModel viewModel;
    private boolean isPermissionGranted;

    private boolean checkAccessStoragePermission() {
        // Assigned only on the pre-30 branch, because the API 30+ branch returns directly.
        final boolean storagePermissionGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // use android.os.Environment#isExternalStorageManager() for API level 30+
            return Environment.isExternalStorageManager();
        } else {
            // use androidx.core.content.ContextCompat#checkSelfPermission() for API level < 30
            boolean read = ContextCompat.checkSelfPermission(
                    App.Companion.getInstance().getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
            boolean write = ContextCompat.checkSelfPermission(
                    App.Companion.getInstance().getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
            // Both permissions are required, so with read granted but write denied the result is
            // false.
            storagePermissionGranted = read && write;
        }
        return storagePermissionGranted;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_detail;
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(StorageDetailViewModel.class);
        // The lifecycle owner lets LiveData-backed expressions in the layout update while the
        // activity is active.
        getBinding().setLifecycleOwner(this);
        getBinding().executePendingBindings();
        getBinding().setViewModel(viewModel);
        // Both callbacks hide the shimmer placeholder, so it is removed whichever of the two the
        // ad loader invokes.
        AdsExtensionsKt.loadBannerAd(this, 6, getBinding().frameBanner,
                () -> {
                    getBinding().shimmerBanner.getRoot().setVisibility(View.GONE);
                    return Unit.INSTANCE;
                },
                () -> {
                    getBinding().shimmerBanner.getRoot().setVisibility(View.GONE);
                    return Unit.INSTANCE;
                });
        // finish() runs only from the callback given to showInterAdsSingleGlobal, so the screen
        // closes once that callback is invoked.
        getBinding().btnBack.setOnClickListener(v -> showInterAdsSingleGlobal(InterstitialType.BACK, () -> {
            finish();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so a grant made in system settings takes effect on return and
        // triggers loadStorageDetail(). Without a grant, nothing loads.
        isPermissionGranted = checkAccessStoragePermission();
        if (isPermissionGranted) {
            viewModel.loadStorageDetail();
        }
    }

    /**
     * Lets Kotlin callers write StorageDetailActivity.launch(context).
     */
    public static void launch(Context context) {
        Companion.launch(context);
    }

    /**
     * Mirrors a Kotlin companion object: it has a private constructor, and its single instance is
     * held in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, StorageDetailActivity.class);
            context.startActivity(intent);
        }
    }
}
