package app.garlezo

import app.logging3.ResultListener
import app.network.call.RequestCallAdapter
import app.telemetry.AppLogger
import app.telemetry.ProbeResult
import app.binding.view.LoadingOverlays
import app.masterpass.SetStateCallback
import app.masterpass.ui.WorldDradeLinFragment
import app.network6.ApiCaller
import app.util5.TokenResponse
import model4.BaseRequest
import wallet.platform.RetryingRequest
import android.os.Handler
import android.os.Looper
import app.threading.DispatchRunnable
import cards.masterpass.view.CardFormFragment

/**
 * The members of FragmentActionListener that belong to the Octopus SDK (its log-upload result, kind
 * 4, built by app.telemetry.UploadTask2, and its probe result for RequestCallAdapter, kind 5, which
 * no app code builds): moved here verbatim; this file stays out of the build with the SDK.
 * Also moved verbatim (s7): onConfirm kind 2 (another version's Masterpass list screen,
 * WorldDradeLinFragment, which exists nowhere), onFailure (a RenneFenViewModel location failure) and
 * onSuccess else (TokenResponse/RetryingRequest): no app code builds these kinds.
 * Also moved verbatim (s7, Masterpass package cut): onConfirm else (kind 11, built only by
 * cards.masterpass.view.ErrorToastAction: CardFormFragment of another version's Masterpass screens).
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

    fun onConfirm() {
        when (kind) {
            2 -> {
                val f = target as WorldDradeLinFragment
                // The overlay is switched on before the request is sent; SetStateCallback gets the
                // view model to update.
                LoadingOverlays.setOverlayEnabled(f.binding!!.rootLayout, true)
                val vm = f.viewModel
                ApiCaller.request(
                    vm.repository
                        .client
                        .service()
                        .send(BaseRequest()),
                    SetStateCallback(vm),
                )
            }

            else -> {
                (target as CardFormFragment).closeFragment()
            }
        }
    }

    /**
     * Always reports a fixed message key; the exception is not inspected.
     */
    override fun onFailure(e: Exception) {
        (target as RenneFenViewModel).errorMessage.setValue("GENERIC_LOCATION_ERROR")
    }

    override fun onSuccess(data: Any?) {
        when (kind) {
            else -> {
                val f4 = data as TokenResponse
                val f5 = target as RetryingRequest
                val accessToken = f4.token()
                // The finished flag makes the token reach onSuccess at most once, even on repeated
                // calls.
                if (!f5.finished) {
                    f5.finished = true
                    f5.onSuccess.deliver(accessToken)
                }
            }
        }
    }
}
