// Stand-in for androidx.recyclerview:recyclerview-selection (not served here): StorageStrategy names the key type.
package androidx.recyclerview.selection;

public class StorageStrategy<K> {
    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
