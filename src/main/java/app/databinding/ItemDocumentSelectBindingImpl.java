/*
 * Fills a selectable document row from its MediaDocument: the file name and date go into two text
 * views, while the checkbox, icon and size view are only located. setItem sets dirty bit 0x1, and
 * the constructor and invalidateAll set 0x2. executeBindings swaps the bits out under the lock. If
 * either bit is set, it writes both texts, using null when there is no item.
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

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.BR;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

public final class ItemDocumentSelectBindingImpl extends ItemDocumentSelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are found by id. Slots 1 and 2 are the tagged text views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkBox, 3);
        sparseIntArray.put(R.id.imgDocument, 4);
        sparseIntArray.put(R.id.tvSizeDocument, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemDocumentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemDocumentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as tvDateTime and slot 1 as tvFileName, matching the parent's parameter
        // order.
        super(bindingComponent, root, (CheckBox) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvDateTime.setTag(null);
        tvFileName.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x2 makes the first pass write the texts even before any item is set, leaving both
            // null.
            mDirtyFlags = 0x2L;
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
    public final void executeBindings() {
        long flag = 0;
        synchronized(this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        java.lang.String itemFileName = null;
        // Goes through super because mItem is declared in the parent. It is read once, so both
        // texts come from one item.
        MediaDocument item = ItemDocumentSelectBindingImpl.super.mItem;

        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 = 2, so the texts are refreshed from
        // whatever item is current.
        if ((flag & 0x3L) != 0) {
            if (item != null) {
                // read item.fileName
                itemFileName = item.getFileName();
                // read item.date
                itemDate = item.getDate();
            }
        }
        // Uses the same mask as above. Null strings are written when item is null.
        if ((flag & 0x3L) != 0) {
            TextViewBindingAdapter.setText(tvDateTime, itemDate);
            TextViewBindingAdapter.setText(tvFileName, itemFileName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void setItem(@Nullable MediaDocument item) {
        // Set before the flag, so the pass scheduled below sees the new item.
        super.mItem = item;
        synchronized (this) {
            // OR rather than assignment, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops 0x1, which 0x2 already covers, since both take the same path in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.item == variableId) {
            setItem((MediaDocument) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
