/*
 * Writes three intro variables into views: the image resource into the icon, the label text into
 * the title and the value text into the value view. Each setter stores its value, sets its own
 * dirty bit (label 0x1, image 0x2, value 0x4) and requests a rebind, while 0x8 marks a full pass.
 * executeBindings takes and clears the bits, then writes only the views whose own bit or the
 * full-pass bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentIntroBindingImpl extends FragmentIntroBinding  {

    /**
     * Only the divider has an id entry, at slot 4. Slots 1 to 3 have none, and the constructor
     * clears their tags after lookup.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long mDirtyFlags = -1L;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.viewBgBanner, 4);
    }
    public FragmentIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes valueView and slot 3 titleView, following the parent's parameter order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x8 lies in all three masks below, so the first pass writes the icon and both
            // texts even when nothing is set: image id 0 and null strings.
            mDirtyFlags = 0x8L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setImageResId(int imageResId) {
        this.mImageResId = imageResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageResId);
        requestRebind();
    }
    @Override
    public final void setLabelText(@Nullable String labelText) {
        this.mLabelText = labelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelText);
        requestRebind();
    }
    @Override
    public final void setValueText(@Nullable String valueText) {
        this.mValueText = valueText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valueText);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
       // The flags are copied and cleared under the lock, so a setter that runs during this pass
       // leaves its bit for the next pass.
       long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfLabelText = null;
        int imageResId = this.mImageResId;
        java.lang.String valueText = this.mValueText;
        stringValueOfLabelText = this.mLabelText;

        // 0xa is image bit 0x2 plus full-pass bit 0x8. Example: after setLabelText alone the flags
        // are 0x1, so this block is skipped and only the title is written.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setImageResource(imageResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringValueOfLabelText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.labelText == variableId) {
            setLabelText((String) variable);
        } else if (BR.valueText == variableId) {
            setValueText((String) variable);
        } else if (BR.imageResId == variableId) {
            // Unboxes the variable; a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setImageResId((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
