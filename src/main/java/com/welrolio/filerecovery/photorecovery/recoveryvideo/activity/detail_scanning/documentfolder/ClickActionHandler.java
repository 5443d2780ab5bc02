package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.main.MainActivity;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovering_status.DialogRecovery;

import kotlin.jvm.functions.Function1;

import qb.e_2;

/**
 * One listener class serves several screens. The selector chooses the handler and the type the
 * target is cast to.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ClickActionHandler(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

	@Override
    public final void onClick(View v) {
        int i = this.selector;
        Object obj = this.target;
        // The selector picks which handler receives the click
        switch (i) {
            case 0:
                // Used by DocumentFolderAdapter rows, with the adapter as the target.
                DocumentFolderAdapter.DocumentViewHolder.handleItemClick((DocumentFolderAdapter) obj, v);
                return;
            case 1:
                MainActivity.onLanguageClick((MainActivity) obj, v);
                return;
            case 2:
                DialogRecovery.onViewClick((DialogRecovery) obj, v);
                return;
            case 3:
                // The target is a callback that receives the clicked view.
                Function1 callback = (Function1) obj;
                callback.invoke(v);
                return;
            // Any selector other than 0 to 3 lands here. If the field is null, the click does
            // nothing.
            default:
                e_2 delegate = (e_2) obj;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
        }
    }
}
