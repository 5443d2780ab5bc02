package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Intro page with an icon, a title, a value and a divider. The three variables are written through the
 * abstract setters so each one sets its own dirty bit.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconView;
    protected String mLabelText;
    protected String mValueText;
    protected int mImageResId;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    public FragmentIntroBinding(Object _bindingComponent, View _root, ImageView iconView, TextView titleView, TextView valueView, View dividerView) {
        // Passes 0 because nothing is observed, and the subclass's onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    public abstract void setImageResId(int imageResId);

    public int getImageResId() {
        return mImageResId;
    }

    public abstract void setLabelText(@Nullable String labelText);

    @Nullable
    public String getLabelText() {
        return mLabelText;
    }

    public abstract void setValueText(@Nullable String valueText);

    @Nullable
    public String getValueText() {
        return mValueText;
    }
}
