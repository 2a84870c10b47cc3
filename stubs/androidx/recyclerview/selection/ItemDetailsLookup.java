// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection 1.1.0,
// not served here): only the item details type.
package androidx.recyclerview.selection;

public abstract class ItemDetailsLookup<K> {

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
