/*
 * Abstract binding for a layout with a ConstraintLayout, a CircularProgressIndicator and a
 * TextView. Subclasses store a RecoveringViewModel variable in mViewModel through setViewModel().
 * The 1 passed to ViewDataBinding reserves one local observable field slot for subclasses to
 * register.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.recovering.RecoveringViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class RecoveringStatusBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel(); it stays null until a subclass assigns it.
     */
    protected RecoveringViewModel mViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final TextView statusText;

    /**
     * Stores container as rootLayout; subclasses pass the three views in this order.
     */
    public RecoveringStatusBinding(Object _bindingComponent, View _root,
            ConstraintLayout container, CircularProgressIndicator progressIndicator, TextView statusText) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = container;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable RecoveringViewModel viewModel);

    @Nullable
    public RecoveringViewModel getViewModel() {
        return mViewModel;
    }
}
