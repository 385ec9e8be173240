package app.zalsavik

import android.content.Context
import androidx.profileinstaller.c_2
import app.deferred.DeferredAction
import app.jobs.TypeProjection
import app.profile.ProfileWriteConfig

/**
 * Kinds of MultiTaskRunnable that are copied library internals (a job cancel, a deferred action, the
 * profile installer write); moved here verbatim. This file stays out of the build.
 * kind picks the cast of target: 0 reloads plates, 1 cancels a TypeProjection, 2 runs a
 * DeferredAction, and any other kind treats target as a Context.
 */
class MultiTaskRunnableInternals(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (target as TypeProjection).cancel(null)
            2 -> (target as DeferredAction).execute()
            else -> {
                val config = ProfileWriteConfig()
                val listener: c_2.c_3 = c_2.a
                c_2.b(target as Context, config, listener, false)
            }
        }
    }
}
