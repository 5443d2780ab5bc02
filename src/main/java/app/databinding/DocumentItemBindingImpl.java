/*
 * Binds an item layout that declares no variables. The constructor locates the root and three
 * views by id, then each pass only clears the dirty flag and touches no view. The constructor,
 * hasPendingBindings(), executeBindings() and invalidateAll() share dirtyFlags under the object
 * lock.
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

public final class DocumentItemBindingImpl extends DocumentItemBinding {

    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0 is the root, found through its
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageDocumentThumbnail, 1);
        viewsWithIds.put(R.id.textFileName, 2);
        viewsWithIds.put(R.id.textFileSize, 3);
    }

    /**
     * The -1 set here is replaced by 0x1 in the constructor body, which runs after this
     * initializer.
     */
    public long dirtyFlags = -1L;

    public DocumentItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewsWithIds));
    }

    private DocumentItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The initial bit keeps hasPendingBindings() true until the first executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
