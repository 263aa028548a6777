// Stand-in for androidx.recyclerview:recyclerview-selection (not served): names the key type of a selection.
package androidx.recyclerview.selection;

/** Only types the tracker's keys: this stand-in does not save a selection with the instance state. */
public class StorageStrategy<K> {

    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
