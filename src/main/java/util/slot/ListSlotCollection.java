/*
 * Backs a SlotCollection with the public slots field, which getSlots returns directly.
 */
package util.slot;

public abstract class ListSlotCollection<K, T> extends SlotCollection<K, T> {

    public SlotList<T> slots;

    @Override
    public final SlotList<T> getSlots() {
        return slots;
    }
}
