/*
 * Holds two untyped objects whose meaning depends on which interface method runs. In d, the
 * observer is a TaskLauncher and liveData a MasterpassCallback: the completed task's outcome goes
 * to the launcher's pending result, or a network-type exception causes the task to be rescheduled
 * with backoff, with attempts counted on the callback. As a fragment result listener, the observer
 * is a TransactionTabsFragment and liveData a WalletTabLayout, and a date range from the bundle
 * goes to the selected tab.
 */
package app.telemetry

import android.os.Bundle
import app.alreza.DateFilterTab
import app.alreza.TransactionTabsFragment
import io.codevo.wallet.common.view.tab.home.WalletTabLayout
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

class NetworkRetryListener(
    @JvmField val observer: Any, @JvmField val liveData: Any
) : hj.d_2, androidx.fragment.app.FragmentResultListener {
    override fun d(completedTask: hj.k_2<Any?>) {
        val viewModel = observer as TaskLauncher
        val taskResult_ = completedTask.j()
        val taskMergeResult = viewModel.pending
        if (taskResult_) {
            val taskResult = completedTask.g()
            taskMergeResult.forwardResult(taskResult)
        } else {
            val taskError_: Exception = completedTask.f()
            val markerContext = viewModel.callback
            val taskId = liveData as MasterpassCallback
            val statsFilter: Boolean

            // Only transient network failures are retried, at most three times
            statsFilter = if (taskId.retryCount >= 3) {
                false
            } else {
                // instanceof matches subclasses of UnknownHostException and SocketException, but
                // SSLException must match exactly, so its other subclasses fail at once.
                if (taskError_ is UnknownHostException || taskError_ is SocketException || taskError_ is SSLHandshakeException || SSLException::class.java.equals(
                        taskError_.javaClass
                    )
                ) true else false
            }

            if (statsFilter) {
                // Each retried error adds one to networkErrorCount on the FetchRequest that owns
                // the launcher's callback.
                val statsInjector = markerContext.owner as FetchRequest
                statsInjector.networkErrorCount++
                AppLogger.logDebug("#NET10#", taskError_)
            }

            if (statsFilter) {
                // The count rises before the delay is computed, so the first retry waits a flat
                // 100 ms; the second waits 100·2²=400 ms plus 0–999 ms jitter (400–1399), and the
                // third 800–1799 ms.
                taskId.retryCount++
                val task = ProcessTask(viewModel, taskId, completedTask)
                // Exponential backoff with random jitter after the first retry
                var networkType = 100
                if (taskId.retryCount > 1) {
                    val backOff: Int =
                        Math.round(100.0 * Math.pow(2.0, taskId.retryCount.toDouble())).toInt()
                    val jitter: Int = ThreadLocalRandom.current()
                        .nextInt(0, 1000)
                    networkType = backOff + jitter
                }
                // Each retry creates its own single-thread scheduler and passes it to the
                // DelayedTask along with the ProcessTask.
                val scheduler: ScheduledExecutorService =
                    Executors.newSingleThreadScheduledExecutor()
                AppLogger.logDebug("#NET11#$networkType", null)
                scheduler.schedule(
                    DelayedTask(
                        task, 0, scheduler
                    ), networkType.toLong(), TimeUnit.MILLISECONDS
                )
            } else {
                // Errors that are not network failures, and errors after three retries, go
                // straight to the pending result.
                taskMergeResult.forwardError(taskError_)
            }
        }
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        val taskMergeResult: Date?
        val calendar = observer as TransactionTabsFragment
        val date = liveData as WalletTabLayout
        val date1: Date?
        taskMergeResult =
            if (bundle.getSerializable("DateResultStartDate") is Date) bundle.getSerializable(
                "DateResultStartDate"
            ) as Date else null
        date1 =
            if (bundle.getSerializable("DateResultEndDate") is Date) bundle.getSerializable(
                "DateResultEndDate"
            ) as Date else null
        // The range is applied only when both dates are present, to the tab fragment at the
        // layout's selected position.
        if (taskMergeResult != null && date1 != null) {
            val chartInjector = calendar.tabFragmentsAll
                .get(date.selectedTabPosition) as DateFilterTab
            chartInjector.onDateRangeSelected(taskMergeResult, date1)
        }
    }
}
