// Stand-in for androidx.recyclerview:recyclerview-selection (not served here): ItemKeyProvider maps adapter positions to selection keys.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_CACHED = 1;

    protected ItemKeyProvider(int scope) {
    }

    public abstract K getKey(int position);

    /** The adapter position of key, or RecyclerView.NO_POSITION (-1). */
    public abstract int getPosition(K key);
}
