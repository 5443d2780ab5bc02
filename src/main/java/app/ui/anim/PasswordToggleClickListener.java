/*
 * Click listener keyed by kind. Kind 0 acts on a row of the controls' settings list, kinds 1 to 3
 * forward to screen handlers, and any other kind toggles password masking on a text field. Each
 * branch casts the constructor's target to its own type, so the caller must pair them correctly.
 */
package app.ui.anim;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder.AudioFolderActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.storagedetail.StorageDetailActivity;

import textfield.PasswordToggleDelegate;

public final class PasswordToggleClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public PasswordToggleClickListener(Object target, int type) {
    this.kind = type;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        androidx.media3.ui.b_2.f item = (androidx.media3.ui.b_2.f) target;
        androidx.media3.ui.b_2 playerView = item.this$0;
        View anchorView = playerView.B;
        // The row position picks the action: position 0 calls e with field i, position 1 calls e
        // with field k, and any other position dismisses the popup. Both calls to e use view B as
        // the anchor.
        int adapterPosition = item.getBindingAdapterPosition();
        if (adapterPosition == 0) {
          // getClass() works as a null check: a null anchor throws NullPointerException before e
          // is called.
          anchorView.getClass();
          playerView.e(playerView.i, anchorView);
          return;
        } else if (adapterPosition == 1) {
          anchorView.getClass();
          playerView.e(playerView.k, anchorView);
          return;
        } else {
          playerView.m.dismiss();
          return;
        }
      case 1:
        AudioFolderActivity.onBackClicked((AudioFolderActivity)target, v);
        break;
      case 2:
        MainActivity.onMenuClick((MainActivity)target, v);
        break;
      case 3:
        StorageDetailActivity.onBackClick((StorageDetailActivity)target, v);
        break;
      default:
        PasswordToggleDelegate holder = (PasswordToggleDelegate)target;
        TextView textView = holder.textView;
        // With no text view the click does nothing.
        if (textView != null) {
          // The cursor end is read before the transformation method is swapped and restored
          // afterwards; a value of -1, meaning no selection, skips the restore.
          int selectionEnd = textView.getSelectionEnd();
          // state is 1 when the text is currently masked, so the branch below unmasks it, and
          // otherwise masks it.
          int state =
              (textView != null
                      && (textView.getTransformationMethod()
                              instanceof PasswordTransformationMethod)
                  ? 1
                  : 0);
          if (state != 0) {
            holder.textView.setTransformationMethod(null);
          } else {
            holder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) {
            holder.textView.setSelection(selectionEnd);
          }
          // Runs after the new masking is applied so the delegate refreshes against the current
          // state.
          holder.refreshIconState();
        }
        break;
    }
  }
}
