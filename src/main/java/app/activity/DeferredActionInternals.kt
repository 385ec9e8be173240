package app.activity

import android.app.Activity
import android.view.View
import app.ui.holder.ItemHolder
import android.os.Build
import app.telemetry.BatchBuffer
import java.lang.reflect.Method

/**
 * Kind 0 of DeferredAction: a copy of the androidx activity-recreate internals (ActivityRecreator),
 * which no app caller starts (no DeferredAction(0, ...) is made), and its branch for kinds other than
 * 0, 1 and 2 (none is made either); and kind 2, the Octopus SDK's BatchBuffer flush (built only by
 * the SDK's TaskRunnableInternals). Kept verbatim, out of the build.
 */
object DeferredActionInternals {

    fun run(kind: Int, target: Any) {
        when (kind) {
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
            0 -> {
                val activity = target as Activity
                // A finishing activity is not recreated.
                if (activity.isFinishing) return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val cls = RecreateHelper.activityClass
                    activity.recreate()
                } else {
                    // Before API 28 the activity is relaunched through reflection;
                    // if anything is missing or fails, fall back to a plain
                    // recreate().
                    val cls = RecreateHelper.activityClass

                    val sdk = Build.VERSION.SDK_INT
                    // The direct relaunch call is used only on API 26 and 27. Other versions below
                    // 28 do the same setup and then call a plain recreate().
                    val useTransientFlag = (sdk == 26 || sdk == 27)
                    val recreateM: Method? = RecreateHelper.recreateMethod

                    try {
                        val needsReflection = !(useTransientFlag && recreateM == null)

                        // On API 26 or 27 without the relaunch method, or when neither state field
                        // is available, this throws into the fallback below.
                        if (!needsReflection ||
                            (RecreateHelper.stateField == null && RecreateHelper.stateFieldAlt == null)
                        ) {
                            throw IllegalStateException()
                        }

                        val mainField = RecreateHelper.tokenField.get(activity)
                            ?: throw IllegalStateException()
                        val secondaryField = RecreateHelper.tokenField2.get(activity)
                            ?: throw IllegalStateException()

                        val app = activity.application
                        val cb = RecreateHelper.ActivityLifecycleCallback(activity)
                        // The callback is registered before the relaunch is triggered, so it
                        // receives the lifecycle events that follow.
                        app.registerActivityLifecycleCallbacks(cb)

                        val h = RecreateHelper.handler
                        try {
                            h.post(ReflectionRunnable(cb, mainField))

                            if (useTransientFlag) {
                                recreateM!!.invoke(
                                    secondaryField,
                                    mainField,
                                    null, null, 0, false, null, null, false, false
                                )
                            } else {
                                activity.recreate()
                            }
                        } finally {
                            // Posted in finally so cleanup is queued even when the relaunch call
                            // throws. It runs after the runnable posted earlier on the same
                            // handler.
                            h.post(CleanupRunnable(app, cb))
                        }
                    } catch (ignore: Throwable) {
                        activity.recreate()
                    }
                }
            }
            // Kinds other than 0, 1 and 2 of DeferredAction: no caller makes them (ItemHolder exists nowhere).
            else -> {
                val binding = target as ItemHolder
                // Reached for every kind other than 1 and 2.
                binding.view.visibility = View.GONE
            }
        }
    }
}
