/*
 * Presents an enum's entries array as a read-only serializable list whose lookups assume each
 * constant sits at the index equal to its ordinal.
 */
package app.collection

import java.io.Serializable

public class EnumEntriesList<T : Enum<T>>(
    @JvmField val entries: Array<T>,
) : AbstractList<T>(), EnumList<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // Entries are looked up by their ordinal
        return entries.getOrNull(element.ordinal) == element
    }

    override fun get(index: Int): T {
        return entries.getOrNull(index) ?: throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
    }

    /**
     * Checks only the slot at the ordinal instead of scanning; ordinal 2 returns 2 only if
     * entries[2] is that same constant, otherwise -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Enum constants are distinct, so the first and last index coincide.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

}
