/*
 * Runnable whose kind picks the work: kind 0 stops a work token through the scheduler's launcher,
 * and any other kind opens the registry activity from a builder's activity.
 */
package app.scheduling

import android.content.Intent
import app.tasks2.WorkToken
import app.telemetry.ActivityConfig
import io.codevo.ykb.octopus.OctopusActivity

class ActionRunnable(val target: Any, val kind: Int, val argument: Any) : Runnable {

    override fun run() {
        // Kind 0 expects target as DelayedTaskScheduler and argument as WorkToken; other kinds
        // expect an ActivityConfig.Builder and a String.
        when (kind) {
            0 -> {
                val scheduler = target as DelayedTaskScheduler
                val workToken = argument as WorkToken
                scheduler.repository.stop(workToken, 3) // 3: reason code passed once the delay has run out
            }
            else -> {
                val builder = target as ActivityConfig.Builder
                val activity = builder.activity
                val intent = Intent(activity, OctopusActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    // The registry id travels in the intent extras, and the no-animation flag
                    // suppresses the transition.
                    putExtra("EXTRA_REGISTRY_ID", argument as String)
                }
                activity.startActivity(intent)
            }
        }
    }
}
