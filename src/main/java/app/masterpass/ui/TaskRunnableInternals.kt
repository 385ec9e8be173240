package app.masterpass.ui

import app.net.pool.Connection
import app.net.pool.ConnectionPool
import app.net.util.NetUtil

/**
 * Kinds of [TaskRunnable] that no app caller creates (R8 merged library runnables: OkHttp's
 * connection-pool cleanup, Room's RoomTrackingLiveData invalidation and a Sceneform task); kept
 * verbatim, stays out of the build.
 */
class TaskRunnableInternals(private val i: Int, private val v: Any) : Runnable {

    override fun run() {
        when(i) {
            // Each pass closes one evicted connection and loops again (0), or waits, or clears
            // cleanupRunning and exits (-1).
            1 -> {
                val pool = v as ConnectionPool
                // Boşta kalan bağlantıları temizler; bekleme süresi -1 olunca durur.
                while (true) {
                    val now = System.nanoTime()
                    var toClose: Connection? = null
                    val waitNanos: Long = synchronized(pool) {
                        var longestIdleConnection: Connection? = null
                        // Starting at MIN_VALUE makes sure the first idle connection always
                        // becomes the longest idle one.
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        for (connection in pool.connections) {
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        val keepAliveDurationNs = pool.keepAliveDurationNs
                        // For example, with a 5 min keep-alive and the oldest idle connection at 3
                        // min, within the idle limit, the loop waits 2 min.
                        if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= pool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                keepAliveDurationNs - longestIdleDurationNs
                            } else if (inUseConnectionCount > 0) {
                                // When every connection is in use, the loop waits one full
                                // keep-alive before checking again.
                                keepAliveDurationNs
                            } else {
                                // The flag is cleared under the lock, together with the decision
                                // to stop.
                                pool.cleanupRunning = false
                                -1L
                            }
                        } else {
                            // This branch needs an idle connection, either one past keep-alive or
                            // more than the idle maximum, so the !! holds for a keep-alive above
                            // Long.MIN_VALUE.
                            val connection = longestIdleConnection!!
                            pool.connections.remove(connection)
                            toClose = connection
                            0L
                        }
                    }
                    // Bağlantı kilit dışında kapatılır.
                    toClose?.let { NetUtil.closeQuietly(it.socket) }
                    if (waitNanos == -1L) {
                        return
                    }
                    if (waitNanos > 0L) {
                        // Object.wait takes millis plus nanos, so 2500000123 ns becomes 2500 ms
                        // and 123 ns. The remainder stays below 1000000, so toInt cannot overflow.
                        val waitMillis = waitNanos / 1000000L
                        val remainingNanos = waitNanos - 1000000L * waitMillis
                        // An interrupt is swallowed, and the next pass recomputes the wait from
                        // fresh state.
                        synchronized(pool) {
                            try {
                                (pool as java.lang.Object).wait(waitMillis, remainingNanos.toInt())
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                }
            }
            2 -> {
                val liveData = v as androidx.room.p_2
                val isActive = liveData.c > 0
                if (liveData.q.compareAndSet(false, true) && isActive) {
                    val database = liveData.l
                    (if (liveData.n) database.transactionExecutor else database.queryExecutor).execute(liveData.t)
                }
            }
            else -> {
                (v as com.google.ar.sceneform.rendering.p_2).a()
            }
        }

    }

}
