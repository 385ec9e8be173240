/*
 * Keeps a fixed-capacity stack of reusable objects: release pushes onto items, acquire pops the
 * most recently released object, and count is the number held.
 */
package pools

import androidx.core.util.Pools

open class ConfigSource : Pools.Pool<Any> {

    @JvmField
    val items: Any

    @JvmField
    var count: Int

    constructor(maxCount: Int, items: ArrayList<*>) {
        this.items = items
        this.count = maxCount * 1000
    }

    /**
     * maxCount sets the capacity and rejects zero or negative sizes; the pool starts empty.
     */
    constructor(maxCount: Int) {
        if (maxCount <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls<Any>(maxCount)
        count = 0
    }

    override fun acquire(): Any? {
        var result: Any? = null
        if (count > 0) {
            // Takes the top slot and nulls it so the pool keeps no reference to it; an empty pool
            // returns null.
            val lastIndex = count - 1
            val qwe = items
            val arr = qwe as Array<Any?>
            result = arr[lastIndex]
            arr[lastIndex] = null
            count--
        }
        return result
    }

    private fun isInPool(instance: Any): Boolean {
        val qwe = items
        val arr = qwe as Array<Any?>
        for (i in 0 until count) {
            if (arr[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: Any): Boolean {
        // Releasing an instance already held is an error, found by identity in a linear scan. A
        // full pool returns false and keeps nothing.
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        val qwe = items
        val arr = qwe as Array<Any?>
        if (count < arr.size) {
            arr[count] = instance
            count++
            return true
        }
        return false
    }
}
