package app.masterpass.ui

import androidx.room.RoomTrackingLiveData
import io.codevo.sealmfa.SealMfaClient

/**
 * Kinds of [TaskRunnable2] that no app caller creates (R8 merged library runnables: Room's
 * RoomTrackingLiveData refresh and the Seal MFA SDK's deferred result); kept verbatim, stays out of the build.
 */
class TaskRunnable2Internals(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val p = target as RoomTrackingLiveData<Any?>
                // The compareAndSet ensures the invalidation observer is added only once, however
                // many times this runs.
                if (p.registeredObserver.compareAndSet(false, true)) {
                    p.database.invalidationTracker.addWeakObserver(p.observer)
                }
                var computed: Boolean
                do {
                    // Only one thread computes at a time; a thread that finds computing already
                    // set gives up.
                    if (p.computing.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            computed = false
                            // Recompute until no invalidation arrives mid-computation, keeping
                            // only the last value.
                            while (p.invalid.compareAndSet(true, false)) {
                                try {
                                    value = p.computeFunction.call()
                                    computed = true
                                } catch (e: Exception) {
                                    throw RuntimeException("Exception while computing database live data.", e)
                                }
                            }
                            if (computed) {
                                p.postValue(value)
                            }
                        } finally {
                            p.computing.set(false)
                        }
                    } else {
                        computed = false
                    }
                } while (computed && p.invalid.get())
            }

            else -> {
                val d1 = target as SealMfaClient.DeferredResult
                d1.deliver()
            }
        }
    }
}
