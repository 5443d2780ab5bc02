/*
 * Binds one document row by writing a MediaDocument's file name and date into two text views.
 * setDocument stores the model and sets bit 0x1, while the constructor and invalidateAll set bit
 * 0x2 for a full pass. executeBindings takes and clears the bits under the lock, then, if either
 * is set, reads both strings and writes them. A null document therefore blanks both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public final class ItemDocumentBindingImpl extends AbstractDocumentItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the image and size views are found by id. The two text views use binding tags in
        // slots 1 and 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgDocument, 3);
        sparseIntArray.put(R.id.tvSizeDocument, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two tagged text views and two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is image, date, file name, size, so slot 2 becomes tvDateTime and
        // slot 1 becomes tvFileName.
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvDateTime.setTag(null);
        tvFileName.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Starting at 0x2 makes the first pass write the texts even before a document is set,
            // leaving both null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setDocument(@Nullable MediaDocument document) {
        this.document = document;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full pass requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.document);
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
            // Copying and then zeroing under the lock means a setDocument during the view update
            // sets a fresh bit and gets its own pass.
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentDate = null;
        // Read once into a local, so both texts come from the same document.
        MediaDocument document = this.document;
        java.lang.String documentFileName = null;

        // Mask 0x3 covers both bits. After setDocument, flag is 0x1 and 0x1 & 0x3 = 1, so the
        // fields are read.
        if ((flag & 0x3L) != 0) {
            if (document != null) {
                // read document.fileName
                documentFileName = document.getFileName();
                // read document.date
                documentDate = document.getDate();
            }
        }
        if ((flag & 0x3L) != 0) {
            // Writes even when document is null, passing null texts. The size view and image are
            // not touched here.
            TextViewBindingAdapter.setText(tvDateTime, documentDate);
            TextViewBindingAdapter.setText(tvFileName, documentFileName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): document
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
        if (BR.document == variableId) {
            setDocument((MediaDocument) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
