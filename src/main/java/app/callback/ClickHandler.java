package app.callback;

import android.view.View;

/**
 * The click listener the bindings install: it hands the click to its binding with the source id
 * it was made with.
 */
public final class ClickHandler implements View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public ClickHandler(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId);
    }

    public interface Callback {
        void onClick(int sourceId);
    }
}
