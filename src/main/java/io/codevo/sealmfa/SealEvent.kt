/*
 * Two event kinds share this closed type: a transaction seal with alert text and an expiry in
 * milliseconds, or an optional Octopus task.
 */
package io.codevo.sealmfa

import results.TaskResult
import tasks.Task

@Keep2
sealed interface SealEvent {
    @Keep2
    data class Seal(
        val transactionId: String,
        val identifier: String?,
        val alertMessage: String?,
        val isActionEnabled: Boolean = false,
        val expirationDurationInMilliseconds: Long,
        ) : SealEvent
    @Keep2
    data class Octopus(
        val octopusTask: Task<TaskResult>?,
    ) : SealEvent

}
