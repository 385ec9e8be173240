/*
 * Base for keyed collections whose iteration comes from an underlying SlotList, plus a type
 * pairing a key with an index.
 */
package util.slot;

import java.util.Iterator;

import markers.MarkerInterface;

import keys.Key;

public abstract class SlotCollection<K, V> implements Iterable<V>, MarkerInterface {

    public abstract SlotList<V> getSlots();

    public final boolean isEmpty() {
        // Reads the slots field through a cast, so it works only when this is a
        // ListSlotCollection; other subclasses throw ClassCastException.
        return ((ListSlotCollection<?, ?>) this).slots.size() == 0;
    }

    @Override
    public final Iterator<V> iterator() {
        return getSlots().iterator();
    }

    public abstract static class SlotKeyEntry<K, V, T extends V> {

        public final Key<? extends K> key;
        public final int index;

        public SlotKeyEntry(Key<? extends K> key, int index) {
            this.key = key;
            this.index = index;
        }
    }
}
