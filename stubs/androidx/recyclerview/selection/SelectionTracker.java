// Stand-in for androidx.recyclerview:recyclerview-selection (not served here): SelectionTracker, tap-to-toggle multi-selection on a RecyclerView.
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<? super K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(Builder<K> builder) {
        recyclerView = builder.recyclerView;
        keyProvider = builder.keyProvider;
        detailsLookup = builder.detailsLookup;
        predicate = builder.predicate;
        // Only taps are handled here; the library also starts a selection on a long press and
        // supports drag and mouse selection, which this stub has none of.
        recyclerView.addOnItemTouchListener(new TapListener(ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop()));
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    public boolean select(K key) {
        if (!setState(key, true)) return false;
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!setState(key, false)) return false;
        notifySelectionChanged();
        return true;
    }

    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= setState(key, selected);
        }
        if (changed) notifySelectionChanged();
        return changed;
    }

    public boolean clearSelection() {
        if (!hasSelection()) return false;
        List<K> cleared = new ArrayList<>(selection.keys);
        selection.keys.clear();
        for (K key : cleared) {
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    private boolean setState(K key, boolean selected) {
        if (key == null || selection.contains(key) == selected || !predicate.canSetStateForKey(key, selected)) {
            return false;
        }
        if (selected) selection.keys.add(key);
        else selection.keys.remove(key);
        notifyItemStateChanged(key, selected);
        return true;
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
        // The row is rebound, so the adapter shows the new state (it reads isSelected).
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = keyProvider.getPosition(key);
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    /** A tap on an item toggles its key; while nothing is selected the tap must be in the item's hotspot. */
    void onTap(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        if (details == null || details.getPosition() == RecyclerView.NO_POSITION) return;
        K key = details.getSelectionKey();
        if (key == null) return;
        if (isSelected(key)) {
            deselect(key);
        } else if (hasSelection() || details.inSelectionHotspot(e)) {
            select(key);
        }
    }

    private final class TapListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean tapping;

        TapListener(int touchSlop) {
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    tapping = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) tapping = false;
                    break;
                case MotionEvent.ACTION_UP:
                    if (tapping) onTap(e);
                    tapping = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tapping = false;
                    break;
                default:
                    break;
            }
            // Touches go on to the rows as usual.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        /**
         * The library's SelectionPredicate also has canSetStateAtPosition and canSelectMultiple,
         * so this stub has no position check and no single-selection mode.
         */
        public abstract boolean canSetStateForKey(K key, boolean nextState);
    }

    public static final class Builder<K> {
        final RecyclerView recyclerView;
        final ItemKeyProvider<? super K> keyProvider;
        final ItemDetailsLookup<K> detailsLookup;
        SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        // The key provider may be raw (keys as Object), as the app's Java providers are.
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<? super K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            // selectionId and storage are ignored here and the stub has no state saving, while the
            // library uses them to save and restore the selection.
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(this);
        }
    }
}
