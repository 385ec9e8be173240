package app.activity

import app.telemetry.BatchBuffer
import io.codevo.wallet.home.view.LastLoginDateView

/**
 * Runs one of several deferred actions chosen by kind. The target must be the type that kind casts
 * to, or run throws ClassCastException.
 */
class DeferredAction(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val handler = target as LastLoginDateView
                handler.slideIn()
            }

            2 -> {
                val handler = target as BatchBuffer<Any?>
                // The flusher gets a copy of the buffer. The finally then clears the buffer and
                // resets flushing even when flush throws.
                synchronized(handler.lock) {
                    try {
                        handler.flusher.flush(handler.buffer.clone())
                    } catch (ignored: Exception) {
                        // A failed flush is dropped; the buffer is cleared either way.
                    } finally {
                        handler.buffer.clear()
                        handler.flushing.set(false)
                    }
                }
            }

        }
    }
}
