/*
 * Declares the views of a recovered-audio row and inflates item_recover_audio into the concrete
 * subclass chosen by the default data binding component. The constructor only stores the view
 * references it is given; this class has no variable and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

/**
 * Holds an audio row's views: checkbox, root, name, subtitle and size. Super gets a local field
 * count of 0, so no field is observed here.
 */
public abstract class ItemRecoverAudioBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and not read anywhere in this class.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView sizeView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter named nameView is stored in titleView, so callers pass the file name view there.
   */
  public ItemRecoverAudioBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ConstraintLayout rootLayout, TextView nameView, TextView subtitleView,
      TextView sizeView) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.titleView = nameView;
    this.subtitleView = subtitleView;
    this.sizeView = sizeView;
  }

  @NonNull
  public static ItemRecoverAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The return type is this abstract class; the concrete binding comes from the class the
    // default component maps to item_recover_audio.
    return ViewDataBinding.<ItemRecoverAudioBinding>inflateInternal(inflater, R.layout.item_recover_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
