package app.companytype

import io.codevo.wallet.R
import androidx.lifecycle.viewModelScope
import app.network6.NetworkFlows
import app.validation.annotations.ValueAnnotation
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import torrario.ContactFormAction
import torrario.ContactReasonListAction
import torrario.UttsRepository
import torrario.VehicleListAction
import io.codevo.wallet.pay.utts.models.request.ContactFormRequestModel
import io.codevo.wallet.pay.utts.models.response.SubjectType
import io.codevo.wallet.pay.utts.models.response.VehicleDetailResponseModel
import kotlinx.coroutines.launch
import validation4.NotBlank

/**
 * Drives a contact form screen: intents update the chosen subject, vehicle and message, load the
 * reason and vehicle lists, and submit the form, while effects ask the screen to show plate
 * selection or signal that a message was sent.
 */
class ContactOpetViewModel :
    BaseViewModel<ContactOpetViewModel.ContactOpetState, ContactOpetViewModel.ContactOpetIntent, ContactOpetViewModel.ContactOpetEffect>(
        ContactOpetState()
    ) {


    /**
     * One repository instance is shared by the reason-list, vehicle-list and contact-form actions
     * built below.
     */
    val repository = UttsRepository()

    interface ContactOpetIntent : Intent2 {
        data class UpdateSubject(val subjectId: Int?) : ContactOpetIntent
        data class UpdateVehicleId(val vehicleId: Long?) : ContactOpetIntent
        data class UpdateTextMessage(val text: String?) : ContactOpetIntent
        object Submit : ContactOpetIntent
        object LoadReasonList : ContactOpetIntent
        object LoadVehicleList : ContactOpetIntent
    }

    interface ContactOpetEffect : Effect {
        object NoOp : ContactOpetEffect
        /**
         * The callback turns the plate the user picks into an UpdateVehicleId intent, so the
         * selection goes through the same state path as any other vehicle change.
         */
        data class PushPlateSelection(
            val onSelect: (VehicleDetailResponseModel) -> Unit
        ) : ContactOpetEffect
    }

    /**
     * Subject and message are the only fields carrying NotBlank with the required-value message;
     * they are private, so screens read them through the getters, and only copy() inside this view
     * model can change them.
     */
    data class ContactOpetState(
        val vehicleId: Long? = null,
        @ValueAnnotation("selectedSubject")
        @NotBlank(messageResId = R.string.required_value_message)
        private val subjectId: Int? = null,
        @ValueAnnotation("messageInput")
        @NotBlank(messageResId = R.string.required_value_message)
        private val message: String? = null,

        val subjectList: List<SubjectType> = emptyList(),
        val callCenterPhone: String? = null,
        val phoneRawValue: String? = null,
        val plateList: List<VehicleDetailResponseModel> = emptyList(),

        val isValidatedBefore: Boolean = false,

        val selectedPlateNo: String? = null,


        ) : State2 {
        fun getMessage(): String? {
            return message
        }

        fun getSubjectName(): String? {
            // Resolves the name from the loaded list, so it is null until the reason list arrives
            // or when nothing is chosen; with subjectId 2 and subjects with ids 1 and 2, it
            // returns the name of id 2.
            return subjectList.firstOrNull { it.subjectTypeId == subjectId }?.name
        }

        fun getSubjectId(): Int? {
            return subjectId
        }

    }


    override fun handleIntent(intent: ContactOpetIntent) {
        when (intent) {
            is ContactOpetIntent.UpdateSubject -> {
                // A null id leaves the previous subject in place; once a submit has been tried,
                // each change runs validation again.
                intent.subjectId?.let { updateState { copy(subjectId = it) } }
                if (state.isValidatedBefore)
                    submit()

            }

            is ContactOpetIntent.UpdateVehicleId -> {
                intent.vehicleId?.let { vehicleId ->

                    state.plateList.find {
                        it.vehicleId == vehicleId
                    }.also {
                        updateState { copy(vehicleId = vehicleId, selectedPlateNo = it?.plateNo) }
                    }
                    if (state.isValidatedBefore)
                        submit()


                }
            }

            is ContactOpetIntent.UpdateTextMessage -> {
                // A null text is stored as an empty string rather than null.
                updateState { copy(message = intent.text ?: "") }
                if (state.isValidatedBefore)
                    submit()
            }

            ContactOpetIntent.Submit -> {

                // postContactForm suspends, so it runs in a coroutine tied to the view model's
                // lifetime.
                viewModelScope.launch { postContactForm() }
            }

            ContactOpetIntent.LoadReasonList -> {
                viewModelScope.launch {

                    val contactReasonList =
                        NetworkFlows.safeFlow(ContactReasonListAction(repository)::invoke)

                    // Only a successful result changes state; nothing else is done with a failure
                    // here.
                    collectFlow(contactReasonList) {
                        it.onSuccess { response ->
                            updateState {
                                // Formats the call center number as "XXX XX XX"
                                val formattedPhone = runCatching {
                                    // substring throws when the number has fewer than 7
                                    // characters, and runCatching turns that into a null formatted
                                    // value; "4441234" becomes "444 12 34", and any characters
                                    // past the seventh are dropped.
                                    response?.callCenterPhone?.let { phone ->
                                        phone.substring(0, 3) + " " +
                                                phone.substring(3, 5) + " " +
                                                phone.substring(5, 7)
                                    }
                                }.getOrNull()

                                // The unformatted number is kept beside the formatted one, so a
                                // short number still reaches state as phoneRawValue.
                                copy(
                                    subjectList = response?.subjectTypes ?: emptyList(),
                                    callCenterPhone = formattedPhone,
                                    phoneRawValue = response?.callCenterPhone
                                )
                            }
                        }
                    }
                }
            }

            ContactOpetIntent.LoadVehicleList -> {
                viewModelScope.launch {

                    val vehicleList = NetworkFlows.safeFlow(
                        VehicleListAction(
                            repository = repository, archive = null
                        )::invoke
                    )

                    collectFlow(vehicleList) {
                        it.onSuccess { response ->
                            updateState {
                                copy(plateList = response?.vehicleList ?: emptyList())
                            }

                            // The plate selection effect is sent after every successful load, so
                            // the screen opens the picker with the list it has just received.
                            sendEffect(ContactOpetEffect.PushPlateSelection { plate ->
                                handleIntent(ContactOpetIntent.UpdateVehicleId(plate.vehicleId))
                            })
                        }

                    }
                }
            }
        }
    }


    /** After the first submit every change is validated again, so field errors follow the input. */
    private fun submit() {
        validate()
    }

    /**
     * Marks the form as submitted, then posts the message when the subject and text pass
     * validation; a posted message ends with the NoOp effect (the screen's confirmation dialog).
     */
    private suspend fun postContactForm() {
        // The flag is set before validating, so later edits revalidate even when this attempt
        // fails.
        updateState { copy(isValidatedBefore = true) }
        if (!validate()) return
        val request = ContactFormRequestModel().apply {
            // The request field needs a value, so a null subject id is sent as 0.
            subjectTypeId = state.getSubjectId() ?: 0
            vehicleId = state.vehicleId
            messageText = state.getMessage()
        }
        collectFlow(NetworkFlows.safeFlow(ContactFormAction(repository, request)::invoke)) {
            // Only a successful post sends the effect; a failed one sends nothing.
            if (it.isSuccess) sendEffect(ContactOpetEffect.NoOp)
        }
    }
}
