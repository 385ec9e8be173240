/*
 * Builds a firm register or update request from screen state and turns the network result into
 * navigation effects. The screen must send InitState first to store the firm data, screen style
 * and error callback. Confirm then reads that state to build the request, so sending Confirm
 * earlier would submit a default FirmObject in Create style. Create style goes through
 * RegisterFirmCall and every other style through UpdateFirmAction, each wrapped by
 * NetworkFlows.safeFlow and collected into NavigateToEndPage on success, or into the error
 * callback and CloseScreen on failure.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import app.alreza.ScreenStyle
import app.network6.NetworkFlows
import app.companytype.ConfirmFirmViewModel.ConfirmFirmEffect
import app.companytype.ConfirmFirmViewModel.ConfirmFirmIntent
import app.companytype.ConfirmFirmViewModel.ConfirmFirmState
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import torrario.RegisterFirmCall
import torrario.UpdateFirmAction
import torrario.UttsRepository
import io.codevo.wallet.pay.utts.models.request.RegisterFirmRequestModel
import kotlinx.coroutines.launch

class ConfirmFirmViewModel : BaseViewModel<ConfirmFirmState, ConfirmFirmIntent, ConfirmFirmEffect>(
    ConfirmFirmState()
) {
    /**
     * One repository per view model instance, used by both the register and update calls.
     */
    private val repository: UttsRepository = UttsRepository()

    sealed interface ConfirmFirmEffect : Effect {
        // Both flags default to false, so the end page treats a missing value as not registered.
        data class NavigateToEndPage(val firmRegistered: Boolean = false, val cardRegistered: Boolean = false) : ConfirmFirmEffect
        object CloseScreen : ConfirmFirmEffect
    }

    sealed interface ConfirmFirmIntent : Intent2 {
        /**
         * The error callback is kept in state so that a failure in either branch can run it before
         * the screen closes.
         */
        data class InitState(val firmObject: FirmObject, val screenStyle: ScreenStyle, val errorHandler: () -> Unit) : ConfirmFirmIntent
        object Confirm : ConfirmFirmIntent
    }


    /**
     * Builds a new request on each Confirm from the current state, so it reflects the latest
     * InitState.
     */
    private fun getRegisterRequestModel(): RegisterFirmRequestModel {
        val registerFirmRequestModel = RegisterFirmRequestModel()
        registerFirmRequestModel.firmAddress = (state.firmObject.address)
        registerFirmRequestModel.firmType = (state.firmObject.firmType)
        registerFirmRequestModel.identityNo = (state.firmObject.identityNumber)
        registerFirmRequestModel.firmTitle = (state.firmObject.firmTitle)
        registerFirmRequestModel.taxId = (state.firmObject.taxNumber)
        // The city code is sent as its string form, for example 34 becomes "34".
        registerFirmRequestModel.city = (state.firmObject.cityCode.toString())
        registerFirmRequestModel.district = (state.firmObject.countyName)
        registerFirmRequestModel.firmAddress = (state.firmObject.address)
        registerFirmRequestModel.taxAdministrationNo = (state.firmObject.taxOfficeCode)
        // A null tax office name stays null; otherwise leading and trailing spaces are removed.
        registerFirmRequestModel.taxAdministrationName = (
            state.firmObject.taxAdministrationName?.let {
                it.trim()
            })
        // A null mail or phone selection is sent as index 0, the first entry.
        registerFirmRequestModel.selectedMailIndex = (state.firmObject.selectedMailIndex ?: 0)
        registerFirmRequestModel.selectedPhoneIndex = (state.firmObject.selectedPhoneIndex ?: 0)


        // Card selection and customer definition are only sent when a new firm is created
        if (state.screenStyle == ScreenStyle.Create) {
            registerFirmRequestModel.customerFirmDefined = (state.firmObject.isCustomerFirmDefined)
            registerFirmRequestModel.selectedCardIndex = (state.firmObject.selectedCardIndex ?: 0)
        }
        return registerFirmRequestModel
    }

    override fun handleIntent(intent: ConfirmFirmIntent) {
        when (intent) {
            ConfirmFirmIntent.Confirm -> {
                // Any style other than Create is handled as an update of an existing firm.
                if (state.screenStyle == ScreenStyle.Create) {
                    viewModelScope.launch {
                        val asFlow = NetworkFlows.safeFlow(
                            RegisterFirmCall(
                                repository = repository,
                                model = getRegisterRequestModel()
                            )::invoke
                        )
                        // For a Result, success and a stored exception exclude each other, so each
                        // emission sends at most one effect.
                        collectFlow(asFlow) {
                            if (it.isSuccess) {
                                sendEffect(
                                    effect = ConfirmFirmEffect.NavigateToEndPage(
                                        firmRegistered = it.getOrNull()?.firmRegistered ?: false,
                                        cardRegistered = it.getOrNull()?.cardRegistered ?: false
                                    )
                                )
                            }
                            if (it.exceptionOrNull() != null) {
                                // The callback runs before CloseScreen is sent.
                                state.errorHandler.invoke()
                                sendEffect(effect = ConfirmFirmEffect.CloseScreen)
                            }


                        }


                    }
                } else {
                    viewModelScope.launch {

                        val asFlow = NetworkFlows.safeFlow(
                            UpdateFirmAction(
                                repository = repository,
                                request = getRegisterRequestModel()
                            )::invoke
                        )


                        collectFlow(asFlow) {
                            if (it.isSuccess) {
                                sendEffect(
                                    effect = ConfirmFirmEffect.NavigateToEndPage(
                                        firmRegistered = it.getOrNull()?.firmRegistered ?: false,
                                        cardRegistered = it.getOrNull()?.cardRegistered ?: false
                                    )
                                )
                            }
                            if (it.exceptionOrNull() != null) {
                                state.errorHandler.invoke()
                                sendEffect(effect = ConfirmFirmEffect.CloseScreen)
                            }
                        }


                    }

                }
            }


            is ConfirmFirmIntent.InitState -> {
                // Replaces the whole state instead of copying it, so every field comes from the
                // intent.
                updateState {
                    ConfirmFirmState(
                        firmObject = intent.firmObject,
                        screenStyle = intent.screenStyle,
                        errorHandler = intent.errorHandler
                    )
                }
            }
        }
    }

    /**
     * Until InitState arrives, the state holds Create style, an empty FirmObject and a callback
     * that does nothing.
     */
    data class ConfirmFirmState(
        val screenStyle: ScreenStyle = ScreenStyle.Create,
        val firmObject: FirmObject = FirmObject(),
        val errorHandler: () -> Unit = {}
    ) : State2
}
