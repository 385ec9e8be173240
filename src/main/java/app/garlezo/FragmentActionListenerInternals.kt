package app.garlezo

import app.logging3.ResultListener
import app.network.call.RequestCallAdapter
import app.telemetry.AppLogger
import app.telemetry.ProbeResult
import android.os.Handler
import android.os.Looper
import app.threading.DispatchRunnable

/**
 * The members of FragmentActionListener that belong to the Octopus SDK (its log-upload result, kind
 * 4, built by app.telemetry.UploadTask2, and its probe result for RequestCallAdapter, kind 5, which
 * no app code builds): moved here verbatim; this file stays out of the build with the SDK.
 */
class FragmentActionListenerInternals(
    val kind: Int,
    val target: Any
) : ResultListener {

    override fun onResult(value: Boolean) {
        // target must be a String here, whatever kind is.
        AppLogger.log("#OLOG06#$value u=${target as String}", null)
    }

    fun onSuccess(data: Any?) {
        when (kind) {
            5 -> {
                val f = target as RequestCallAdapter
                val f3 = data as ProbeResult
                // The executor is set under the cacheKey lock, and the follow-up runs later on the
                // main thread.
                synchronized(f.cacheKey) {
                    f.executor = f3
                }
                Handler(Looper.getMainLooper()).post(DispatchRunnable(2, f))
            }

        }
    }
}
