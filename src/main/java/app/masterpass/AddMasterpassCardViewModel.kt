/*
 * Drives the Masterpass add-card screen through one stateLiveData. Constructing the view model
 * sets Loading and requests an agreement at once, and CreateAgreementCallback turns the reply into
 * AgreementReady with the document id, or into Error. requestAgreement and verifyOtp wrap
 * callback-based requests as suspend functions, while reportVerification sends a step result
 * without waiting on it. Callback2 gives request callbacks an onError that does nothing, so only
 * callbacks that override it react to failures.
 */
package app.masterpass

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleEventLiveData
import app.network6.ApiCaller
import app.ui.model.DefaultCardModel
import app.viewmodel3.BaseViewModel2
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.BaseMasterPassSdkStepRequestModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.ResponseBody

class AddMasterpassCardViewModel : BaseViewModel2() {

    /**
     * Screen states; only AgreementReady carries data, the guid the agreement request returned.
     */
    sealed class State2 {
        object Loading : State2()
        object Success : State2()
        object Error : State2()
        data class AgreementReady(val uid: String) : State2()
        object OtpVerified : State2()
        object Failure : State2()
    }

    val repository = DefaultCardModel()
    /**
     * A second DefaultCardModel used only by verifyOtp; every other request goes through
     * repository.
     */
    val otpRepository = DefaultCardModel()
    val events = SingleEventLiveData<Any>()
    val stateLiveData = MutableLiveData<State2>()
    /**
     * Same object as stateLiveData under a second name, so a write through either name is seen
     * through both.
     */
    val state = stateLiveData

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        state.value = State2.Loading
        val createAgreementCallback: CreateAgreementCallback = CreateAgreementCallback(this)
        // The request starts as soon as the view model is constructed; observers that attach later
        // still get the result, because LiveData keeps its last value.
        ApiCaller.request(repository.manager.getCardProfileService().createAgreement(), createAgreementCallback)
    }

    /**
     * Suspends until completeMasterpassDocument answers. On success it resumes with the body and
     * sets Success. On failure it resumes with the throwable, or with RuntimeException("Unknown
     * error") if that is null, and sets Failure. The isActive checks stop a cancelled caller from
     * being resumed, but the state is still updated.
     */
    suspend fun requestAgreement(): ResponseBody = suspendCancellableCoroutine { cont ->
        stateLiveData.value = State2.Loading

        val callback: Callback2<ResponseBody> = object : Callback2<ResponseBody>() {
            override fun onSuccess(o: ResponseBody) {
                if (cont.isActive) cont.resume(o)
                stateLiveData.value = State2.Success
            }

            override fun onError(thr: Throwable?) {
                if (cont.isActive) cont.resumeWithException(thr ?: RuntimeException("Unknown error"))
                stateLiveData.value = State2.Failure
            }
        }
        val apiService= repository.manager
        ApiCaller.request(apiService.getCardProfileService().completeMasterpassDocument(), callback)
    }

    abstract class Callback2<T> : ApiCaller.ResultCallback<T> {
        override fun onError(thr: Throwable?) {
            // Default implementation (can be overridden)
        }
    }

    /**
     * Sends the verification outcome as an SDK step. Success is only logged, and failure falls to
     * the default onError, so nothing on screen changes.
     */
    fun reportVerification(verified: Boolean) {
        val requestModel = if (verified) {
            BaseMasterPassSdkStepRequestModel(true, "verified success")
        } else {
            BaseMasterPassSdkStepRequestModel(false, "verified failure")
        }

        val callback = object : Callback2<ResponseBody>() {
            override fun onSuccess(o: ResponseBody) {
                Log.e("masterpass", "setUserActive success")
            }
        }

        ApiCaller.request(repository.manager.getCardProfileService().verifySdkStep(requestModel),callback)
    }


    /**
     * Resumes with Unit on both success and error, so it returns normally whatever the server
     * answered, and callers cannot learn the outcome from it.
     */
    suspend fun verifyOtp(isSucces: Boolean)= suspendCancellableCoroutine<Unit> { cancellableContinuation->
            val reQmodel = BaseMasterPassSdkStepRequestModel(isSucces, "")
            val callback = object : Callback2<ResponseBody>() {
                override fun onError(thr: Throwable?) {
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(Unit)
                }

                override fun onSuccess(o: ResponseBody) {
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(Unit)
                }
            }

        val api = otpRepository.manager
        ApiCaller.request(api.getCardProfileService().updateMasterpassDocument(reQmodel),callback)
        }
}
