/*
 * Wraps the inherited acquire and release in one shared lock, so concurrent callers use the pool
 * one at a time.
 */
package pool

import pools.ConfigSource

class SynchronizedPool<T>(
    maxSize: Int
) : ConfigSource<T>(maxSize) {

    val lock = Any()

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
