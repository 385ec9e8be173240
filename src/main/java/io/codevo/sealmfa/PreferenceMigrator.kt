/*
 * Runs epoch-based migrations on a named SharedPreferences file once params are set, and does
 * nothing without them. On first init it only marks init as complete and stores the current epoch.
 * Otherwise, if the stored epoch differs, it runs the steps in ascending retryLimit order and
 * saves each finished step's retryLimit as the new epoch.
 */
package io.codevo.sealmfa

import android.content.Context
import androidx.core.content.edit

@MigrationPriority(1)
class PreferenceMigrator(private var params: Parameters? = null) :
    Migration<PreferenceMigrator.Parameters>() {

    override fun withParams(params: Parameters): Migration<Parameters> {
        this.params = params
        return this
    }

    data class Parameters(
        val appContext: Context,
        val sharedPreferencesName: String
    ) : MigrationParameters

    override fun runMigrations() {
        val p = params ?: return
        val targetEpoch = currentEpoch()
        val prefs = p.appContext.getSharedPreferences(
            p.sharedPreferencesName,
            Context.MODE_PRIVATE
        ) ?: return

        val firstInitKey = PrefKeys.InitFlag.FIRST_INIT_COMPLETED.key
        val epochKey = PrefKeys.MigrationKey.PRE_INIT_MIGRATION_EPOCH.key

        // Check if first init done?
        if (!prefs.getBoolean(firstInitKey, false)) {
            // A fresh install is treated as already being at targetEpoch, so no step runs on first
            // init.
            prefs.edit(commit = true) {
                putBoolean(firstInitKey, true)
                putInt(epochKey, targetEpoch)
            }
            Logger.log("\$PREM0\$")
            return
        }

        // Check epoch
        val storedEpoch = prefs.getInt(epochKey, 0)
        if (storedEpoch == targetEpoch) return

        Logger.log("\$PREM1\$ $storedEpoch -> $targetEpoch")
        val steps = migrationSteps()
        if (steps.isEmpty()) {
            prefs.edit(commit = true) {
                putInt(epochKey, targetEpoch)
            }
            return
        }

        // For example, with stored epoch 2 and steps with retryLimit 1, 3 and 4, the step with 3
        // runs, then the step with 4.
        val selected = steps
            .filter { it.retryLimit > storedEpoch }
            .sortedWith(MigrationOrderComparator)

        for (step in selected) {
            runCatching {
                step.stop()
                step.start()
                // The epoch is committed after each step, so a later failure leaves it at the last
                // finished step. The next run then starts from the step that failed.
                prefs.edit(commit = true) {
                    putInt(epochKey, step.retryLimit)
                }
                Logger.log("\$PREM2\$ ${step.name} -> ${step.retryLimit}")
                AppLogger.info(String.format(MessageKeys.MigrationMessages.MIGRATION_COMPLETED.message, step.name))
            }.onFailure { ex ->
                Logger.log("\$PREM3\$ ${step.name}", ex)
                AppLogger.logError(String.format(MessageKeys.MigrationMessages.MIGRATION_FAILED.message, step.name), ex)
                // This return leaves runMigrations entirely and skips every remaining step.
                return
            }
        }
    }

    private object MigrationOrderComparator : Comparator<SealStep> {
        override fun compare(o1: SealStep, o2: SealStep) = o1.retryLimit.compareTo(o2.retryLimit)
    }
}
