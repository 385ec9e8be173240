/*
 * Stores one computed value per SerialDescriptor in two levels of maps: the outer map goes from
 * descriptor to an inner map keyed by TypeKeys.mapKey. lookup and getOrCompute both use that key.
 */
package jsonsupport

import descriptors.SerialDescriptor
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches computed values per descriptor, each descriptor holding its own map by [Key].
 */
class TypeCache {
    class Key<T : Any>

    @JvmField
    val cache = ConcurrentHashMap<SerialDescriptor, Any>(1)

    fun lookup(descriptor: SerialDescriptor): Any? {
        val descriptorsMap = cache[descriptor] as Map<Key<*>, Any?>?
        val key = TypeKeys.mapKey
        return descriptorsMap?.get(key)
    }

    inline fun getOrCompute(descriptor: SerialDescriptor, getter: () -> Any): Any {
        val key = TypeKeys.mapKey
        // getter runs only on a miss, and the inner map for a descriptor is created on its first
        // store.
        return lookup(descriptor) ?: run {
            val value = getter()
            var descriptorsMap = cache[descriptor]
            if (descriptorsMap == null) {
                descriptorsMap = ConcurrentHashMap<Key<*>, Any>(1)
                cache[descriptor] = descriptorsMap
            }
            (descriptorsMap as MutableMap<Key<*>, Any>)[key] = value
            value
        }
    }
}
