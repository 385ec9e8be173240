/*
 * Concrete form of SlotCollection.SlotKeyEntry that pairs a key with an index and adds nothing.
 */
package util.slot;

import keys.Key;

public final class SlotEntry<K, V, T extends V> extends SlotCollection.SlotKeyEntry<K, V, T> {

    public SlotEntry(Key<? extends K> key, int index) {
        super(key, index);
    }
}
