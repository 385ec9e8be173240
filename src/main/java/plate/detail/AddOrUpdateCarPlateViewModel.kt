/*
 * Holds the state of a form that adds or edits a car plate and picks which foundation groups
 * (PUMP, OPET) the plate is enabled for. Screen actions enter through processEvent, which rewrites
 * the single AddCarUiState flow. The inProgress field of that state is mirrored into loading2 for
 * LiveData observers. Network work goes through ApiCaller with callback objects that receive this
 * view model, and results come back as one-letter commands run by dispatchCommand. One-off UI
 * events go out on effects, and commands that need the user's answer suspend in
 * awaitUserConfirmation until resolveConfirmation is called.
 */
package plate.detail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.ui.StringListParcel
import app.zalsavik.FormMode
import effects.PlateEffect
import app.network6.ApiCaller
import handlers.DefaultHandler
import app.points3.StatusHolder
import app.product.FoundationType
import app.product.GroupUiModel
import app.product.SwitchUiModel
import app.viewmodel3.BaseViewModel2
import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.GetZalsaVikDocumentRequest
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.InCarPaymentAddPlateRequestDTO
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.UpdatePlateRequestDTO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model4.BaseRequest

class AddOrUpdateCarPlateViewModel : BaseViewModel2() {
    companion object {
        /**
         * Minimum plate length. A switch toggle checks the untrimmed plate against it, while back
         * validation checks the trimmed plate.
         */
        private const val MIN_PLATE_LEN = 4
        /**
         * Command codes run by dispatchCommand; handleCommand also accepts them as plain status
         * strings.
         */
        private const val CMD_CONFIRM = "C"
        private const val CMD_FAILED = "F"
        private const val CMD_SUBMIT_CONFIRM = "S"
    }
    /**
     * When set and its title equals the current plate, its items are the group ids that
     * updatePlate compares against to detect an unchanged plate.
     */
    var listParcel: StringListParcel? = null
    private val handler: DefaultHandler = DefaultHandler()

    /**
     * Single source of UI state; every handler replaces it through update with copies rather than
     * changing groups or switches in place.
     */
    val state = MutableStateFlow(AddCarUiState())
    val stateFlow = state.asStateFlow()
    /**
     * Follows state.inProgress and is written only by the collector launched in init.
     */
    val loading2 = MutableLiveData<Boolean>(false)
    val idle = MutableLiveData(true)
    /**
     * With replay 0, an effect emitted while nothing collects is lost. With DROP_OLDEST, emit and
     * tryEmit never suspend: when the one-slot buffer is full, the oldest pending effect is
     * dropped.
     */
    val effects =
        MutableSharedFlow<PlateEffect>(
            replay = 0, extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    var lastInput: String = ""
    /**
     * Only ADD and DETAIL lead to a document request when a switch is turned on.
     */
    val mode = MutableLiveData(FormMode.ADD)

    init {
        // viewModelScope runs on the main dispatcher, so loading2 is set on the main thread, and
        // distinctUntilChanged passes on only real changes of the flag.
        viewModelScope.launch {
            // value -> Boolean (distinctUntilChanged gibi)
            state.map { it.inProgress }.distinctUntilChanged().collect { isLoading -> loading2.value = isLoading }
        }
        val request = BaseRequest()
        // Initial groups are requested once per view model, and LoadInitialDataCallback is given
        // this instance to handle the answer.
        ApiCaller.request(handler.manager.authenticationService.getFoundations(request), LoadInitialDataCallback(this))
    }

    /**
     * One pending confirmation shared by every waiter; resolveConfirmation completes it and clears
     * it, so the next wait starts with a new one.
     */
    private var confirmationDeferred: CompletableDeferred<Boolean>? = null


    fun processEvent(event: AddCarAction) {
        when (event) {

            is AddCarAction.PlateTextChangedAction -> {
                // Any plate edit unchecks every switch in every group, clears the switch error
                // marks and clears the plate field error.
                state.update { current ->
                    val groupsUpdated = current.groups.mapValues { groupValue ->
                        val group: GroupUiModel = groupValue.value

                        val switchesUpdated: List<SwitchUiModel> = group.switches.map { sw ->
                            sw.copy(checked = false, showError = false)
                        }

                        // The groupId is compared as a string here. With all switches just
                        // unchecked, PUMP ends inactive, and OPET ends active only if it has no
                        // switches, because all on an empty list is true. Any other id is
                        // inactive.
                        val groupActive = when (group.groupId) {
                            "PUMP" -> switchesUpdated.firstOrNull()?.checked == true
                            "OPET" -> switchesUpdated.all { it.checked }
                            else -> false
                        }

                        group.copy(
                            switches = switchesUpdated,
                            active = groupActive
                        )
                    }

                    current.copy(
                        plate = event.newPlate,
                        groups = groupsUpdated,
                        errorState = current.errorState.copy(plateFieldError = false)
                    )
                }
            }

            is AddCarAction.SwitchToggledAction -> {
                val group = event.groupId
                val idx = event.switchId
                val checked = event.checked

                // A toggle for a group missing from the map leaves the state as it is. Every
                // switch of the group loses its error mark, and only the one whose foundationIndex
                // matches takes the new checked value.
                state.update { current ->
                    val old = current.groups[group] ?: return@update current
                    val updatedSwitches = old.switches.map { sw ->
                        when {
                            sw.foundationIndex == idx ->
                                sw.copy(checked = checked, showError = false)

                            else ->
                                sw.copy(showError = false)

                        }
                    }
                    // This when has no else branch and covers PUMP and OPET. PUMP is active when
                    // its first switch is checked, and first throws on an empty list. OPET is
                    // active only when all its switches are checked.
                    val groupActive = when (group) {
                        FoundationType.PUMP -> updatedSwitches.first().checked
                        FoundationType.OPET -> updatedSwitches.all { it.checked }
                    }
                    val updatedGroup = old.copy(
                        switches = updatedSwitches,
                        active = groupActive
                    )
                    // Adding the pair replaces this group's entry and keeps the other groups.
                    val updatedGroups = current.groups + (group to updatedGroup)
                    current.copy(groups = updatedGroups)
                }

                // The length is checked after the toggle is stored. A plate shorter than four
                // characters shows the error at once and schedules postDelayProcess to flip the
                // switch back, and no document is requested. Example: with plate "34A", a switch
                // turned on shows as checked and is unchecked again about 100 ms later.
                val plate = state.value.plate.orEmpty()
                if (plate.length < MIN_PLATE_LEN) {
                    postDelayProcess(group, idx)

                    state.update { current ->
                        val old = current.errorState
                        current.copy(
                            errorState = old.copy(
                                plateFieldError = true,
                                plateFieldErrorText = "Plaka 4 harften küçük olamaz",
                            )
                        )
                    }
                    return
                }
                when (mode.value) {
                    // Both modes go to fetchDocumentIfNeeded, which requests a document only when
                    // the switch was turned on.
                    FormMode.ADD, FormMode.DETAIL -> fetchDocumentIfNeeded(
                        checked,
                        group,
                        idx
                    )
                    else -> TODO()
                }
            }

            AddCarAction.SubmitAction -> {
                // The submit command suspends until the user answers, so it runs in its own
                // coroutine.
                viewModelScope.launch {
                    dispatchCommand(CMD_SUBMIT_CONFIRM)
                }
            }

            is AddCarAction.BackAction -> {
                // Back validation trims the plate first, so "  34 " counts as two characters and
                // fails the minimum.
                val raw = state.value.plate.orEmpty()
                val trimmed = raw.trim()

                var hasEmptyPlate = false
                var message = ""

                // hasEmptyPlate ends true exactly when plateValid is false, and message holds the
                // text of the failing case.
                val plateValid = when {
                    trimmed.isEmpty() -> {
                        hasEmptyPlate = true
                        message = "Plaka boş olmamalı"
                        false
                    }

                    trimmed.length < MIN_PLATE_LEN -> {
                        hasEmptyPlate = true
                        message = "En az $MIN_PLATE_LEN karakter olmalı"
                        false
                    }

                    else -> { hasEmptyPlate = false
                        true
                    }
            }

                // hasGroupError records a partly selected group; hasCompleteGroup records at least
                // one group with every switch checked.
                var hasGroupError = false
                var hasCompleteGroup = false
                // 3) Grupları re-map: en az 1 aktif yoksa hata ver
                var updatedGroups = state.value.groups.mapValues { (_, group) ->
                    val totalSwitchs = group.switches.size
                    val selectedSwitch = group.switches.count { it.checked }
                    val groupSelected = selectedSwitch > 0
                    val groupSelectedAll = selectedSwitch == totalSwitchs
                    val rawAllShitchOfGroup = group.switches
                    // A group with no checked switch is left as it is, and so is a group with no
                    // switches. Example: PUMP with its single switch checked is complete, while
                    // OPET with one of two checked is partial, so its unchecked switch gets
                    // showError.
                    if (!groupSelected) {
                        group
                    } else if (!groupSelectedAll) {
                        hasGroupError = true
                        val updatedSwitches =
                            rawAllShitchOfGroup.map { switch -> val isChecked = switch.checked
                                                if (isChecked)
                                                    switch
                                                else
                                                    switch.copy(showError = true)}
                        group.copy(
                            switches = updatedSwitches
                        )
                    } else {
                        hasCompleteGroup = true
                        group
                    }
                }
                // Tamamen seçili grup yoksa tüm grupların seçilmemiş switch'lerinde hata göster
                if (!hasCompleteGroup) {
                    updatedGroups = updatedGroups.mapValues { (_, group) ->
                        val updatedSwitches =
                            group.switches.map { switch ->
                                if (switch.checked) switch else switch.copy(showError = true)
                            }
                        group.copy(switches = updatedSwitches)
                    }
                }


                // The form passes only with a valid plate, no partly selected group and at least
                // one complete group.
                val combinedErrors = !plateValid || hasGroupError || !hasCompleteGroup
                // On failure, the groups computed above from the earlier state.value snapshot
                // replace the current groups. errorState is rebuilt from a new ErrorState rather
                // than copied. On success the state is left unchanged.
                state.update { current ->
                    if (!combinedErrors) {
                        current
                    } else {
                        current.copy(
                            groups = updatedGroups,
                            errorState = ErrorState(
                                plateFieldError = !plateValid && hasEmptyPlate,
                                plateFieldErrorText = message
                            )
                        )
                    }
                }
                // Only a form that passes goes on to processNotification, which runs on the main
                // dispatcher.
                if(!combinedErrors)
                viewModelScope.launch {
                    withContext(Dispatchers.Main) {
                        processNotification()
                    }
                }
            }
        }
    }

    fun processNotification() {
    }

    /**
     * After 100 ms on the main looper, inverts the checked flag of the switch matching idx,
     * undoing the toggle just stored, then clears the plate error flag and inProgress. The group's
     * active flag is not recomputed. If the group or switch is gone by then, the first update
     * leaves the state unchanged.
     */
    private fun postDelayProcess(
        group: FoundationType,
        idx: String
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            state.update { state ->
                val currentGroup =
                    state.groups[group] ?: return@update state
                val currentSwitch = currentGroup.switches.find {
                    it.foundationIndex == idx
                }
                if (currentSwitch == null) return@update state

                val updatedSwitch = currentSwitch.copy(checked = !currentSwitch.checked)
                val updatedSwitchs = currentGroup.switches.map {
                    if (it.foundationIndex == idx) updatedSwitch else it
                }

                state.copy(
                    groups = state.groups +
                            (group to currentGroup.copy(switches = updatedSwitchs))
                )
            }
            state.update { current ->
                current.copy(
                    errorState = current.errorState.copy(
                        plateFieldError = false,
                    ),
                    inProgress = false
                )
            }
        }, 100)
    }

    /**
     * Sends the plate with the ids of groups whose active flag is set, and passes
     * allowAlreadyAdded through unchanged. The plate must be non-null here, since !! throws
     * otherwise. AddPlateCallback receives both this view model and the body that was sent.
     */
    fun addPlate(allowAlreadyAdded: Boolean) {
        val activeGroupIds = state.value.groups.values.filter { it.active }.map { it.groupId }
        val body = InCarPaymentAddPlateRequestDTO(
            state.value.plate!!,
            allowAlreadyAdded,
            activeGroupIds
        )
        state.update { it.copy(inProgress = true) }
        ApiCaller.request(
            handler.manager.authenticationService.addPlate(body),
            AddPlateCallback(this, body)
        )
    }

    fun updatePlate(allowAlreadyAdded: Boolean) {
        val activeGroupIds = state.value.groups.values.filter { it.active }.map { it.groupId }

        val existingListParcel: StringListParcel? = this.listParcel
        // Skips the request and emits Unchanged when the plate equals listParcel.title and the
        // active group ids match its items as sets, so order and repeats do not matter. Example:
        // items [OPET, PUMP] against active ids [PUMP, OPET] counts as unchanged.
        if (existingListParcel != null) {
            if (existingListParcel.title == state.value.plate) {
                val existingIds: List<String> = existingListParcel.items
                val plateUnchanged = activeGroupIds.toSet() == existingIds.toSet()
                if (plateUnchanged) {
                    effects.tryEmit(PlateEffect.Unchanged)
                    return
                }
            }
        }

        state.update { it.copy(inProgress = true) }

        val updatePlateRequest = UpdatePlateRequestDTO()
        // plateIndex must be non-null here, since !! throws otherwise.
        updatePlateRequest.oldPlateIndex = state.value.plateIndex!!.toInt()
        updatePlateRequest.newPlateNumber = state.value.plate
        updatePlateRequest.suppressAlreadyAddedPlateError = allowAlreadyAdded
        updatePlateRequest.foundations = activeGroupIds
        ApiCaller.request(
            handler.manager.authenticationService.updatePlate(updatePlateRequest),
            object : ApiCaller.ResultCallback<Any?> {
                // The success value is cast to StatusHolder and handled in a coroutine, because
                // applyUpdateResult suspends.
                override fun onSuccess(o: Any?) {
                    (o as StatusHolder).let { status ->
                        viewModelScope.launch {
                            applyUpdateResult(status)
                        }

                    }
                }

                override fun onError(e1: Throwable) {
                    // Any error ends progress and then emits the Failed effect through the F
                    // command.
                    viewModelScope.launch {
                        state.update { it.copy(inProgress = false) }
                        val apiException = e1 as? ErrorException
                        if (apiException != null) {
                            val message =
                                apiException.details?.firstOrNull()?.text ?: apiException.errors?.firstOrNull()
                        }
                        dispatchCommand(CMD_FAILED)
                    }
                }
            }
        )
    }

    private fun fetchDocumentIfNeeded(
        checked: Boolean,
        group: FoundationType,
        idx: String
    ) {
        // Turning a switch off never calls the server. Turning it on sets inProgress and asks for
        // the document for this plate and the group's foundation. DocumentDetailCallback gets the
        // group and the switch index so it can act on the answer.
        if (!checked)
            return

        state.update { it.copy(inProgress = true) }
        val getDocumentRequest = GetZalsaVikDocumentRequest()
        getDocumentRequest.plateNumber = state.value.plate
        getDocumentRequest.foundationId = group.foundation
        ApiCaller.request(
            handler.manager.authenticationService.getPaymentDocument(getDocumentRequest), DocumentDetailCallback(
                group,
                this,
                idx
            )
        )
    }

    /**
     * Completes the pending wait with the user's answer and clears it; when nothing is waiting,
     * the answer is dropped.
     */
    fun resolveConfirmation(allowed: Boolean) {
        confirmationDeferred?.complete(allowed)
        confirmationDeferred = null
    }

    private suspend fun dispatchCommand(
        command: String
    ) {
        // S emits Submit, waits for an answer and then emits Close whatever the answer was. C
        // emits Confirm and calls updatePlate(true) only on a positive answer. F emits Failed. Any
        // other string does nothing.
        when (command) {
            CMD_SUBMIT_CONFIRM -> {
                effects.emit(PlateEffect.Submit)
                awaitUserConfirmation()
                effects.emit(PlateEffect.Close)
            }

            CMD_CONFIRM -> {
                effects.emit(PlateEffect.Confirm())
                if (awaitUserConfirmation()) {
                    updatePlate(true)
                }
            }

            CMD_FAILED -> {
                effects.emit(PlateEffect.Failed())
            }
        }
    }

    internal suspend fun awaitUserConfirmation(): Boolean {
        // Reuses the pending deferred, so callers waiting at the same time get the same answer. A
        // new one is created only after resolveConfirmation has cleared the old one.
        if (confirmationDeferred == null) {
            confirmationDeferred = CompletableDeferred()
        }
        return confirmationDeferred?.await() ?: false
    }

    /**
     * The update reply is handled as the add reply is: progress ends, then its status runs the
     * matching command ("S" submit and close, "C" confirm and retry, "F" failed).
     */
    suspend fun applyUpdateResult(status: StatusHolder) = UpdateCarCallbackJob(this, status).execute()

    /**
     * A null status becomes an empty string, which matches no command and so does nothing.
     */
    suspend fun handleCommand(status: String?) = dispatchCommand(status.orEmpty())
}
