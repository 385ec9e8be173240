package app.companytype

import androidx.lifecycle.viewModelScope
import app.companytype.FirmInfoViewModel.FirmDefinitionEffect
import app.companytype.FirmInfoViewModel.FirmIntent
import app.companytype.FirmInfoViewModel.FirmState
import app.network6.NetworkFlows
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmDetailModel
import io.codevo.wallet.pay.utts.models.response.FirmDetailsResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import torrario.DeleteFirmCall
import torrario.FirmDetailsAction
import torrario.UttsRepository

/**
 * The firm info screen (FirmInfoFragment): loads the firm of the user (GetFirmDetails), opens the firm form
 * for an update with the firm definition information (FetchUpdateInformation, FirmDefinitionHandler),
 * opens the payment card list for editing, and deletes the firm after the user confirms.
 */
class FirmInfoViewModel : BaseViewModel<FirmState, FirmIntent, FirmDefinitionEffect>(FirmState()) {

    val firmRepository: UttsRepository = UttsRepository()

    /** The firm details; each collection asks the back end again. */
    val getFirmDetailsAction: Flow<Result<FirmDetailsResponseModel>> =
        NetworkFlows.safeFlow(FirmDetailsAction(firmRepository)::invoke)

    data class FirmState(
        val firmObject: FirmDetailModel? = null,
        val tcknSame: Boolean = false,
        val userTckn: String = "",
        val userIdentityNo: String = "",
        val dataLoading: Boolean = false,
        val triggerRefresh: Boolean = false,
    ) : State2

    sealed interface FirmIntent : Intent2 {
        object LoadFirmIntent : FirmIntent
        /** Update of the firm: the firm form opens with the definition information. */
        object SaveFirmIntent : FirmIntent
        /** The payment card list of the firm, opened for editing. */
        object AddFirmIntent : FirmIntent
        object DeleteFirmIntent : FirmIntent
    }

    interface FirmDefinitionEffect : Effect {
        data class NavigateToUpdateFirmEffect(
            val updateModel: FirmDefinitionResponseModel,
            val firmDetailModel: FirmDetailModel,
        ) : FirmDefinitionEffect

        /** Asks the user; [confirm] hands the answer back (true: the firm is deleted). */
        class DeleteFirmConfirmEffect(private val onAnswer: (Boolean) -> Unit) : FirmDefinitionEffect {
            fun confirm(accepted: Boolean) = onAnswer(accepted)
        }

        object ShowLoadingEffect : FirmDefinitionEffect
        object ShowFirmListEffect : FirmDefinitionEffect
        object DismissEffect : FirmDefinitionEffect
        object ErrorEffect : FirmDefinitionEffect
    }

    fun setEffect(builder: () -> FirmDefinitionEffect) = sendEffect(builder())

    override fun handleIntent(intent: FirmIntent) {
        when (intent) {
            FirmIntent.LoadFirmIntent -> viewModelScope.launch { GetFirmDetails(this@FirmInfoViewModel).run() }
            FirmIntent.SaveFirmIntent -> viewModelScope.launch {
                FetchUpdateInformation(this@FirmInfoViewModel, FirmDefinitionHandler(this@FirmInfoViewModel)).run()
            }
            FirmIntent.AddFirmIntent -> sendEffect(FirmDefinitionEffect.ShowFirmListEffect)
            FirmIntent.DeleteFirmIntent -> sendEffect(FirmDefinitionEffect.DeleteFirmConfirmEffect { accepted ->
                if (accepted) deleteFirm()
            })
        }
    }

    /** A deleted firm is told to the user (DismissEffect); a failure leaves the screen as it is. */
    private fun deleteFirm() {
        viewModelScope.launch {
            sendEffect(FirmDefinitionEffect.ShowLoadingEffect)
            collectFlow(NetworkFlows.safeFlow(DeleteFirmCall(firmRepository)::invoke)) { result ->
                if (result.isSuccess) {
                    updateState { copy(firmObject = null) }
                    sendEffect(FirmDefinitionEffect.DismissEffect)
                }
            }
        }
    }
}
