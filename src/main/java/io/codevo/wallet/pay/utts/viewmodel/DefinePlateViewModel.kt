package io.codevo.wallet.pay.utts.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding2.BindingItem
import app.util2.defaultToZero
import app.viewmodel3.BaseViewModel2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import plateinfo.PlateInfoUiModel
import torrario.UttsRepository
import java.math.BigDecimal

/**
 * The UTTS plate form (PlateFormFragment): adds a plate, updates one or takes one out of the
 * archive. The form state holds what the fields show; the fuel types and the limit bounds come
 * from the purchase-limit range. The click handler of the form's button (FormSubmitClickListener
 * kind 5) validates, then sends the create / update / unarchive request (CreateVehicleCoroutine,
 * updateVehicle, unarchiveVehicle); their outcome arrives as PlateViewEvent.
 */
class DefinePlateViewModel : BaseViewModel2() {

    /** The form's mode; FormSubmitClickListener picks the request by the ordinal (0, 1, 2). */
    enum class PlateAction { Create, Update, UnArchive }

    enum class PlateViewEvent { ShowLoading, HideLoading, ShowDialog, Success, Error, CreateSuccess, CreateFailure }

    data class FormState(
        val plateNumber: String = "",
        /** The surname field (extraInput). */
        val extraInfo: String = "",
        /** The name field (ownerInput). */
        val ownerName: String = "",
        val phoneNumber: String = "",
        /** The chosen fuel type: a key of [options]. */
        val selectedOptionId: Int? = null,
        /** The fuel types (id -> name) of the purchase-limit range. */
        val options: Map<String, String> = emptyMap(),
        /** The one-time purchase limit (firstAmountInput). */
        val firstAmount: BigDecimal? = null,
        /** The monthly purchase limit (secondAmountInput). */
        val secondAmount: BigDecimal? = null,
        val action: PlateAction = PlateAction.Create,
        val vehicleId: Long? = null,
        val paymentActive: Boolean = true,
        val minLimit: BigDecimal = BigDecimal.ZERO,
        val maxLimit: BigDecimal = BigDecimal.ZERO,
        val maxMonthlyLimit: BigDecimal = BigDecimal.ZERO
    ) {
        val plateNo: String get() = plateNumber
        val firstName: String get() = ownerName
        val lastName: String get() = extraInfo
        val fuelType: Int? get() = selectedOptionId
        val oneTimeLimit: BigDecimal get() = firstAmount ?: BigDecimal.ZERO
        val monthlyLimit: BigDecimal get() = secondAmount ?: BigDecimal.ZERO
    }

    val repository = UttsRepository()
    val uttsRepository: UttsRepository get() = repository

    val formState = MutableStateFlow(FormState())
    val stateFlow: StateFlow<FormState> get() = formState
    val stateLiveData: StateFlow<FormState> get() = formState
    val inputState: StateFlow<FormState> get() = formState
    val plateState: StateFlow<FormState> get() = formState

    private val messages = MutableSharedFlow<String?>(extraBufferCapacity = 4)
    /** Messages the form shows in an info dialog (a failed load of the form's data). */
    val messageLiveData: Flow<String?> = messages

    /** Request outcomes and the loading overlay, in the order they happen. */
    val effects = Channel<PlateViewEvent>(Channel.BUFFERED)
    val viewEvents: Flow<PlateViewEvent> = effects.receiveAsFlow()
    val events = MutableLiveData<PlateViewEvent>()

    /**
     * Prefills the form from [plate] (Update, or UnArchive when [isUnarchiving]) and loads the fuel
     * types and the limit bounds.
     */
    fun loadInitialData(plate: PlateInfoUiModel?, isUnarchiving: Boolean) {
        if (plate != null) {
            formState.value = formState.value.copy(
                plateNumber = plate.plateNumber,
                ownerName = plate.name.orEmpty(),
                extraInfo = plate.surname.orEmpty(),
                phoneNumber = plate.phoneNumber,
                selectedOptionId = plate.fuelType,
                firstAmount = plate.amount,
                secondAmount = plate.limit,
                paymentActive = plate.isActive,
                vehicleId = plate.vehicleId,
                action = if (isUnarchiving) PlateAction.UnArchive else PlateAction.Update
            )
        }
        viewModelScope.launch {
            val result = repository.purchaseLimitRange()
            val response = result.getOrNull()
            if (response == null) {
                messages.tryEmit(result.exceptionOrNull()?.message)
                return@launch
            }
            // Read after the answer, so what was typed meanwhile stays.
            formState.value = formState.value.copy(
                options = response.fuelTypes.orEmpty(),
                minLimit = response.minLimit.defaultToZero(),
                maxLimit = response.maxOneTimeLimit.defaultToZero(),
                maxMonthlyLimit = response.maxMonthlyLimit.defaultToZero()
            )
        }
    }

    /** The fields as typed (the form's submit; the parameters in the order the form passes them). */
    fun updateFormState(
        extraInfo: String,
        ownerName: String,
        plateNumber: String,
        phoneNumber: String,
        selectedOptionId: Int?,
        secondAmount: BigDecimal?,
        firstAmount: BigDecimal?
    ) {
        val state = formState.value
        formState.value = state.copy(
            extraInfo = extraInfo,
            ownerName = ownerName,
            plateNumber = plateNumber,
            phoneNumber = phoneNumber,
            selectedOptionId = selectedOptionId ?: state.selectedOptionId,
            secondAmount = secondAmount,
            firstAmount = firstAmount
        )
    }

    /** A fuel type picked from the options (PlateSelectListener). */
    fun selectOption(optionId: Int?) {
        formState.value = formState.value.copy(selectedOptionId = optionId)
    }

    /** The phone number as the requests send it: digits only. */
    fun phoneNumber(): String = formState.value.phoneNumber.filter { it.isDigit() }

    fun validate(extras: Array<Any>, primary: Any): Boolean = checkErrors(extras, primary)

    fun showError(item: BindingItem) = addError(item)

    fun showLoading() {
        beginRequest()
        effects.trySend(PlateViewEvent.ShowLoading)
    }

    fun hideLoading() {
        endRequest()
        effects.trySend(PlateViewEvent.HideLoading)
    }

    fun hideProgress() = hideLoading()
}
