// Stand-in for androidx.recyclerview.selection.Selection (recyclerview-selection 1.1.0, not
// served here): the selected keys.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    /**
     * This stub keeps only the settled keys. In the library, contains, size and isEmpty also take
     * in a separate provisional selection, which this stub does not have.
     */
    final Set<K> mSelection = new LinkedHashSet<>();

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return mSelection.iterator();
    }
}
