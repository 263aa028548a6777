// Stand-in for androidx.recyclerview:recyclerview-selection (not served): maps adapter positions to selection keys.
package androidx.recyclerview.selection;

/** Turns an adapter position into a key and back; RecyclerView.NO_POSITION when a key has no row. */
public abstract class ItemKeyProvider<K> {

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
