/*
 * Backs the Masterpass link screen, starting from an error code passed at construction. The
 * constructor turns that code into errorState, and the consent checkbox feeds
 * linkToUserAgreementConfirmEnabled. The button handler uses both to choose between moving on to
 * adding a card and linking the account to the merchant through MasterPassManager. linkAccount and
 * verifyAccount send SDK step requests whose errors LinkCallback drops.
 */
package app.masterpass

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.livedata.SingleEventLiveData
import app.network6.ApiCaller
import app.otp.UiState
import app.ui.model.DefaultCardModel
import app.validation.annotations.ValueAnnotation
import app.viewmodel3.BaseViewModel2
import com.mirovia.turkiye.enums.MPError
import io.codevo.wallet.pay.masterpass.general.MasterPassManager
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.BaseMasterPassSdkStepRequestModel
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.MasterPassLinkStepRequestModel
import okhttp3.ResponseBody
import validation4.Valid

class LinkCardViewModel(initialErrorCode: String?) : BaseViewModel2() {
    sealed class LinkState {
        object NotLinked : LinkState()
    }

    /**
     * Null means no recognised error; errorFlow exposes the same value read-only.
     */
    val errorState: MutableStateFlow<MPError?>  = MutableStateFlow<MPError?>(null)
    val errorFlow: StateFlow<MPError?> = errorState.asStateFlow()

    val repository = DefaultCardModel()
    val events = SingleEventLiveData<Any>()
    val stateLiveData = MutableLiveData<LinkState>()
    val state = stateLiveData
    val linkResult = MutableLiveData<LinkCardResult>()

    /**
     * Starts false and is annotated for validation under "linkToUserAgreementConfirm", which
     * validate() checks when consent is missing.
     */
    @ValueAnnotation("linkToUserAgreementConfirm")
    @Valid
    private val linkToUserAgreementConfirmEnabled: MutableLiveData<Boolean>

    init {
        linkToUserAgreementConfirmEnabled = MutableLiveData()
        linkToUserAgreementConfirmEnabled.value = false
        // Only the two exact codes map to an error. Any other non-blank code, such as a lowercase
        // "account_not_found", gives null, and a null or blank code leaves errorState at null.
        if (initialErrorCode != null && !initialErrorCode.isBlank()) {
            errorState.value = if (("ACCOUNT_NOT_FOUND" == initialErrorCode)) MPError.ACCOUNT_NOT_FOUND
                                    else if (("ACCOUNT_NOT_LINKED_TO_MERCHANT" == initialErrorCode)) MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT else null
        }
    }

    fun getLinkToUserAgreementConfirmEnabled(): MutableLiveData<Boolean> {
        return linkToUserAgreementConfirmEnabled
    }


    /**
     * Sends the link step. Success is only logged, and errors end in LinkCallback's final no-op
     * onError.
     */
    fun linkAccount(phoneNumber: String, email: String, isTermsAccepted: Boolean) {
        val reQmodel = MasterPassLinkStepRequestModel(phoneNumber, email, isTermsAccepted)
        val callback = object : LinkCallback<ResponseBody>() {
            override fun onSuccess(o: ResponseBody) {
                Log.e("masterpass", "setUserActive success")
            }
        }
        ApiCaller.request(repository.manager.getCardProfileService().linkToMerchantSdkStep(reQmodel),callback)
    }

    /**
     * Handled like linkAccount, but it sends the verification outcome with a fixed description.
     */
    fun verifyAccount(isSuccess: Boolean) {
        val requestModel = if (isSuccess) {
            BaseMasterPassSdkStepRequestModel(true, "verified success")
        } else {
            BaseMasterPassSdkStepRequestModel(false, "verified failure")
        }

        val callback = object : LinkCallback<ResponseBody>() {
            override fun onSuccess(o: ResponseBody) {
                Log.e("masterpass", "setUserActive success")
            }
        }
        ApiCaller.request(repository.manager.getCardProfileService().verifySdkStep(requestModel), callback)
    }

    /** The consent checkbox of the link screen: its state is the bound agreement value. */
    fun onClickCheckBox(isChecked: Boolean) {
        linkToUserAgreementConfirmEnabled.value = isChecked
    }

    /**
     * The link screen's button. Without the consent nothing goes on (the validation shows why). With
     * no Masterpass account the flow goes on to adding a card (Idle); an account that is not linked
     * to the merchant is linked now, and a successful link asks for the OTP (Done).
     */
    fun onClickFailureLinkCard() {
        // The != true check also treats a null value as no consent.
        if (linkToUserAgreementConfirmEnabled.value != true) {
            validate()
            return
        }
        when (errorState.value) {
            MPError.ACCOUNT_NOT_FOUND -> events.value = UiState.Idle
            MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT -> {
                stateLiveData.value = LinkState.NotLinked
                // postValue works from any thread, so these callbacks need not run on the main
                // thread. Success and Done are posted right after linkAccount queues its request,
                // without waiting for its result. A failed link posts only an Error with the
                // response description, or an empty string when there is none.
                MasterPassManager.linkToMerchant({
                    linkAccount(MasterPassRequireValue.phoneNumber, "Message success", true)
                    linkResult.postValue(LinkCardResult.Success)
                    events.postValue(UiState.Done)
                }, { error ->
                    linkResult.postValue(LinkCardResult.Error(error.responseDesc ?: ""))
                })
            }
            else -> {
            }
        }
    }

    /**
     * onError is final, so subclasses cannot react to failures and can only implement onSuccess.
     */
    abstract class LinkCallback<T> : ApiCaller.ResultCallback<T> {
        final override fun onError(e: Throwable?) {
            // No-op
        }
    }
}
