/*
 * Groups two non-null TextViews into one immutable value, so code can pass or return both of them
 * together.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextViewPair {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public TextViewPair(@NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
