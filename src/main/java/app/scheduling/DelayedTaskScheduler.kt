/*
 * Keeps one pending timeout task per work token: schedule records the task under a lock and posts
 * it with a delay, and cancel removes and unposts it.
 */
package app.scheduling

import app.tasks2.DefaultTokenLauncher
import app.tasks2.MultiDelegateInternals
import app.tasks2.TokenLauncher
import app.tasks2.WorkToken
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels delayed timeout tasks associated with [WorkToken]s.
 */
class DelayedTaskScheduler(
    val runnableScheduler: MultiDelegateInternals,
    repository: DefaultTokenLauncher
) {
    val repository: TokenLauncher = repository

    /**
     * Ninety minutes, 5,400,000 milliseconds, before a token is stopped.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)

    val lock = Any()
    val pendingTasks = LinkedHashMap<WorkToken, Runnable>()

    fun schedule(token: WorkToken) {
        val task = ActionRunnable(this, 0, token)
        // Scheduling a token again replaces its map entry, so cancel unposts only the newest task.
        synchronized(lock) {
            pendingTasks[token] = task
        }
        runnableScheduler.scheduleDelayed(task, timeoutMillis)
    }

    fun cancel(token: WorkToken) {
        // An unknown or already cancelled token returns early without touching the scheduler.
        val task = synchronized(lock) {
            pendingTasks.remove(token)
        } ?: return
        runnableScheduler.cancelScheduled(task)
    }

}
