/*
 * Fills a video grid cell from a MediaVideo. Its path goes to ViewBindingAdapters.loadImage for
 * the thumbnail view, and its duration goes into a text view. setVideo sets dirty bit 0x1, the
 * constructor and invalidateAll set 0x2, and executeBindings clears both under the lock. It
 * updates the two views whenever either bit was set. A null video sends a null path and a null
 * duration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.ViewBindingAdapters;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVideoBindingImpl extends AbstractVideoSelectItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the play icon and checkbox are found by id. The thumbnail, duration and root use
        // binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iconVideoPlay, 3);
        sparseIntArray.put(R.id.checkBox, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two tagged views and two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutItem, slot 1 the thumbnail, and slot 2 tvDuration.
        super(bindingComponent, root, (CheckBox) bindings[4], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        ImageView iconVideoPlay = (ImageView) bindings[3];
        // Clears the binding tags that were used to locate these views.
        imgVideo.setTag(null);
        layoutItem.setTag(null);
        tvDuration.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setVideo(@Nullable MediaVideo video) {
        // Stored before marking dirty, so the scheduled pass reads this video.
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flag = 0;
        synchronized(this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDuration = null;
        // Holds the video's path, not a separate image path.
        java.lang.String imgPath = null;
        // Read once, so path and duration come from the same video.
        MediaVideo video = this.mVideo;

        // Example: after setVideo the flag is 0x1, and 0x1 & 0x3 is nonzero, so path and duration
        // are read.
        if ((flag & 0x3L) != 0) {
            if (video != null) {
                // read video.path
                imgPath = video.getPath();
                // read video.duration
                videoDuration = video.getDuration();
            }
        }
        if ((flag & 0x3L) != 0) {
            // Runs whenever either bit is set, so invalidateAll calls loadImage again even when
            // the video is unchanged.
            ViewBindingAdapters.loadImage(imgPath, imgVideo);
            TextViewBindingAdapter.setText(tvDuration, videoDuration);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.video == variableId) {
            setVideo((MediaVideo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
