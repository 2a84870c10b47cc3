// Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection 1.1.0,
// not served here). Plain: selection changes only through the calls below (no touch or band
// selection), asking the predicate first and telling the observers after, as the library does.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final Selection<K> mSelection = new Selection<>();
    private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
    private final SelectionPredicate<K> mSelectionPredicate;

    public SelectionTracker(SelectionPredicate<K> selectionPredicate) {
        mSelectionPredicate = selectionPredicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        mObservers.add(observer);
    }

    public Selection<K> getSelection() {
        return mSelection;
    }

    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    public boolean isSelected(K key) {
        return mSelection.contains(key);
    }

    /** Selects the key; a tracker that cannot select several keys drops the others first. */
    public boolean select(K key) {
        if (mSelection.contains(key) || !mSelectionPredicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!mSelectionPredicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(mSelection.mSelection)) {
                mSelection.mSelection.remove(other);
                notifyItemStateChanged(other, false);
            }
        }
        mSelection.mSelection.add(key);
        notifyItemStateChanged(key, true);
        return true;
    }

    public boolean deselect(K key) {
        if (!mSelection.contains(key) || !mSelectionPredicate.canSetStateForKey(key, false)) {
            return false;
        }
        mSelection.mSelection.remove(key);
        notifyItemStateChanged(key, false);
        return true;
    }

    public boolean clearSelection() {
        if (mSelection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(mSelection.mSelection)) {
            mSelection.mSelection.remove(key);
            notifyItemStateChanged(key, false);
        }
        return true;
    }

    /**
     * Observers hear only onItemStateChanged from this stub: no method here ever calls
     * onSelectionChanged, which the library's tracker calls after each select, deselect and
     * clearSelection that changes the selection.
     */
    private void notifyItemStateChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }
}
