/*
 * Polls in-car payment status with a countdown timer built from the polling state's end time and
 * interval, sending each status request and exposing outcomes through statusLiveData. startTimer
 * creates the timer, each tick issues a request, handleStatusResponse maps the reply and may
 * cancel the timer, and stopTimer or onCleared halts polling.
 */
package app.zalsavik

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard.ui.Outcome
import handlers.DefaultHandler
import app.network6.ApiCaller
import app.points3.PaymentPollingState
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.InCarPaymentStatusResponseDTO
import model4.BaseRequest

class InCarPaymentViewModel(val responseDTO: PaymentPollingState, val isPreAuth: Boolean) : ViewModel() {
    var timer: CountDownTimer? = null
    @JvmField
    var paymentCompleted = false
    var timedOut = false
    @JvmField
    val statusLiveData = MutableLiveData<Outcome>()
    val helper = DefaultHandler()

    /**
     * Cancels a running timer so no tick outlives the view model.
     */
    override fun onCleared() {
        timer?.cancel()
    }

    /**
     * Timer whose ticks call back into the owning view model; duration and interval are in
     * milliseconds.
     */
    class PaymentStatusTimer(
        duration: Long,
        interval: Long,
        val viewModel: InCarPaymentViewModel
    ) : CountDownTimer(duration, interval) {

        /**
         * After onFinish or stopTimer sets timedOut, ticks send no more requests; the choice of
         * secure or non-secure status call follows isPreAuth.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (!viewModel.timedOut) {
                viewModel.apply {
                    // Marks that at least one request went out, so onFinish will not post Loading
                    // afterward.
                    paymentCompleted = true
                    statusLiveData.setValue(Outcome.Empty)
                    val request = BaseRequest()
                    val callback = PaymentStatusCallback(this)
                    val service = helper.manager.authenticationService
                    val call = if (isPreAuth) service.getNonSecurePaymentStatus(request) else service.getPaymentStatus(request)
                    ApiCaller.request(call, callback)
                }
            }
        }

        override fun onFinish() {
            viewModel.apply {
                timedOut = true
                // Loading is posted only when the timer ran out before any tick sent a request.
                if (!paymentCompleted) {
                    statusLiveData.setValue(Outcome.Loading)
                }
                timer?.cancel()
            }
        }
    }

    /**
     * "00" ends in success, "PR" keeps polling with Empty, and any other code ends in failure,
     * with a fixed fallback message when no description is given.
     */
    fun handleStatusResponse(response: InCarPaymentStatusResponseDTO) {
        when (response.transactionStatus) {
            "00" -> {
                statusLiveData.setValue(Outcome.Success(response.transactionStatusDescription))
                timer?.cancel()
            }
            "PR" -> {
                statusLiveData.setValue(Outcome.Empty)
            }
            else -> {
                statusLiveData.setValue(Outcome.Fail(response.transactionStatusDescription ?: "Bilinmeyen bir hata meydana geldi"))
                timer?.cancel()
            }
        }
    }

    /**
     * Clears the timer and sets timedOut so any leftover tick skips its request.
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
        paymentCompleted = false
        timedOut = true
    }

    fun startTimer() {
        responseDTO.apply {
            val endTime = pollingEndTime
            val interval = pollingTimeInterval

            // For example, end time 60 and interval 5 give a 60,000 ms timer ticking every 5,000
            // ms; if either value is missing, Loading is posted and no timer starts.
            if (endTime != null && interval != null) {
                this@InCarPaymentViewModel.timedOut = false
                timer = PaymentStatusTimer(endTime * 1000L, interval * 1000L, this@InCarPaymentViewModel).apply {
                    start()
                }
            } else {
                statusLiveData.setValue(Outcome.Loading)
            }
        }
    }
}
