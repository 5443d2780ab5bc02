package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import android.view.View;


import kotlin.jvm.functions.Function1;


/**
 * One listener class serves several screens. The selector chooses the handler and the type the
 * target is cast to.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ClickActionHandler(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

	@Override
    public final void onClick(View v) {
        // The selector picks which handler receives the click
        switch (selector) {
            case 0:
                // Used by DocumentFolderAdapter rows, with the adapter as the target.
                DocumentFolderAdapter.DocumentViewHolder.handleItemClick((DocumentFolderAdapter) target, v);
                return;
            case 3:
                // The target is a callback that receives the clicked view.
                Function1 callback = (Function1) target;
                callback.invoke(v);
                return;
            // Other selectors had targets outside this app (merged third-party code); they do nothing.
            default:
                return;
        }
    }
}
