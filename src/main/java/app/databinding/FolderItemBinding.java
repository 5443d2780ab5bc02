package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a folder row's views: checkbox, root, name, subtitle and size. Super gets a local field
 * count of 0, so no field is observed here.
 */
public abstract class FolderItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView sizeView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FolderItemBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ConstraintLayout rootLayout, TextView nameView, TextView subtitleView,
      TextView sizeView) {
    super(_root, 0, _bindingComponent);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.sizeView = sizeView;
  }
}
