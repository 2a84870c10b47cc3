// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection 1.1.0),
// which is not served here; same names and behaviour as the library class.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Keys are available for every item, bound or not. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys are available only for items that are currently bound. */
    public static final int SCOPE_CACHED = 1;

    private final int mScope;

    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Invalid scope: " + scope);
        }
        mScope = scope;
    }

    final boolean hasAccess(int scope) {
        return scope == mScope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
