/*
 * Keeps the RecyclerView and empty-state TextView of a recovered files layout, plus a
 * RecoveredFilesViewModel reference that setViewModel stores and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.RecoveredFilesViewModel;

/**
 * List screen with an empty-state text. It has no observable fields, hence 0, and subclasses
 * implement refreshList.
 */
public abstract class FragmentRecoveredFilesBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final RecyclerView recyclerRecovered;
    protected RecoveredFilesViewModel mViewModel;

    public FragmentRecoveredFilesBinding(Object _bindingComponent, View _root, RecyclerView recyclerRecovered, TextView tvEmpty) {
        // Callers pass the RecyclerView before the TextView, which is the reverse of the field
        // declaration order.
        super(_bindingComponent, _root, 0);
        this.recyclerRecovered = recyclerRecovered;
        this.tvEmpty = tvEmpty;
    }

    public abstract void refreshList();

    public abstract void setViewModel(@Nullable RecoveredFilesViewModel viewModel);

    @Nullable
    public RecoveredFilesViewModel getViewModel() {
        // Null until a subclass has stored a model.
        return mViewModel;
    }
}
