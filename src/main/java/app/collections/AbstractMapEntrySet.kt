/*
 * Gives map entry sets contains and remove by casting itself to EntrySetView and working on that
 * view's backing map, so any subclass that is not such a view fails with a ClassCastException.
 */
package app.collections

import sets.AbstractMutableSetBase

abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSetBase<E>() {
    // Entry lookups go through the backing map of the concrete entry set.
    final override fun contains(element: E): Boolean {
        return (this as EntrySetView<*, *>).backing.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        val backing = (this as EntrySetView<*, *>).backing
        backing.checkIsMutable()
        val index = backing.findKey(element.key)
        // A matching key alone is not enough: the stored value must also equal the entry's value,
        // otherwise nothing is removed.
        if (index >= 0 && backing.values!![index] == element.value) {
            backing.removeKeyAt(index)
            return true
        }
        return false
    }
}
