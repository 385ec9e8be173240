/*
 * Builds the plate detail screen's two payment groups, PUMP and OPET, from the navigation argument
 * during construction and publishes them through a StateFlow. A derived flow turns each groups map
 * into a single "any payment enabled" flag. Plate removal wraps the callback-based ApiCaller in a
 * suspending call that returns a Result. RemovePlateAction drives that call, sets inProgress
 * around it and sends one-shot UiEvents through the shared events flow.
 */
package plate.detail

import io.codevo.wallet.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.ui.StringListParcel
import app.network6.ApiCaller
import app.points3.StatusHolder
import app.product.FoundationType
import app.product.GroupUiModel
import app.viewmodel3.BaseViewModel2
import handlers.DefaultHandler
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.RemovePlateRequestDTO
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PlateDetailViewModel(val addOrUpdateCarNavArguement: StringListParcel) : BaseViewModel2() {

    /**
     * Starts as an empty map and is filled by buildGroups during init, so collectors may first see
     * an empty map.
     */
    private val groupsState = MutableStateFlow<Map<FoundationType, GroupUiModel>>(emptyMap())
    val groups: StateFlow<Map<FoundationType, GroupUiModel>> = groupsState
    /**
     * Written by RemovePlateAction, which sets it true before the remove request and false after
     * the resulting event has been emitted.
     */
    @JvmField val inProgress = MutableLiveData<Boolean>(false)
    private val repository: DefaultHandler = DefaultHandler()
    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event; if nothing is collecting, the event is dropped.
     */
    internal val _events = MutableSharedFlow<UiEvent>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val eventFlow = _events.asSharedFlow()

    init {
        // Keeps a state of whether any payment group is enabled, collected eagerly in the view model scope.
        val hasEnabled = MutableStateFlow(false)
        // The collection runs for as long as viewModelScope does, because a StateFlow never
        // completes.
        viewModelScope.launch {
            HasEnabledPaymentFlow(groups)
                .collect { hasEnabled.value = it }
        }

        // Runs during init, so both group entries exist as soon as construction returns.
        buildGroups()
    }

    /**
     * When the process is inactive, the same first sentence is returned with a second sentence
     * appended. The when has no else branch, so each new FoundationType value needs its own branch
     * here.
     */
    private fun groupHint(foundation: FoundationType, isProcessActive: Boolean): String {
        return when (foundation) {
            FoundationType.OPET -> {
                if (isProcessActive) {
                    "Tüm Opet istasyonlarında geçerlidir."
                } else {
                    "Tüm Opet istasyonlarında geçerlidir. " +
                            "Plaka detayını güncelleyerek Tüm Opet İstasyonlarında Araçta Ödemeyi aktifleştirebilirsiniz."
                }
            }

            FoundationType.PUMP -> {
                if (isProcessActive) {
                    "Pompa Yazar Kasa’nın bulunduğu tüm istasyonlarda geçerlidir."
                } else {
                    "Pompa Yazar Kasa’nın bulunduğu tüm istasyonlarda geçerlidir. " +
                            "Plaka detayını güncelleyerek Pompa Yazar Kasa Araçta Ödemeyi aktifleştirebilirsiniz."
                }
            }
        }
    }

    /**
     * A group is active only when the navigation argument's items contain that foundation's
     * string. For example, if items hold only the PUMP value, PUMP is active with the short hint
     * and OPET is inactive with the longer hint.
     */
    private fun buildGroups() {
        val pumpHint = groupHint(FoundationType.PUMP, addOrUpdateCarNavArguement.items.contains(FoundationType.PUMP.foundation))
        val pumpGroup = GroupUiModel(
            groupId = "PUMP",
            iconRes = R.drawable.ic_switch_pump,
            title = "Pompa Yazar Kasa",
            description = pumpHint,
            switches = emptyList(),
            active = addOrUpdateCarNavArguement.items.contains(FoundationType.PUMP.foundation),
            showChipStatus = true,
            iconColor = R.drawable.icon_info_24
        )
        val opetHint = groupHint(FoundationType.OPET, addOrUpdateCarNavArguement.items.contains(FoundationType.OPET.foundation))
        val opetGroup = GroupUiModel(
            groupId = "OPET",
            iconRes = R.drawable.ic_switch_opet,
            title = "Tüm Opet İstasyonları",
            description = opetHint,
            switches = emptyList(),
            active = addOrUpdateCarNavArguement.items.contains(FoundationType.OPET.foundation),
            showChipStatus = true,
            iconColor = null
        )
        // Replaces the whole map in one assignment, so collectors never see a map with only one of
        // the two groups.
        groupsState.value = mapOf(
            FoundationType.PUMP to pumpGroup,
            FoundationType.OPET to opetGroup
        )
    }

    /**
     * CloseEvent follows a successful removal; Error carries the message to show for a failed one.
     */
    sealed interface UiEvent {
        object CloseEvent : UiEvent
        data class Error(val msg: String) : UiEvent
    }

    /**
     * Suspends until RemovePlateCallback resumes it. Network errors come back as Result.failure
     * instead of being thrown, so callers inspect the Result.
     */
    internal suspend fun removePlateSuspend(dto: RemovePlateRequestDTO): Result<Unit> {
        return suspendCancellableCoroutine { cont ->
            ApiCaller.request(
                repository.manager.authenticationService.removePlate(dto),
                RemovePlateCallback(cont)
            )
        }
    }

    /**
     * Flow that emits true when the first pump switch is checked or every OPET switch is checked.
     */
    class HasEnabledPaymentFlow(
        private val groups: StateFlow<Map<FoundationType, GroupUiModel>>
    ) : Flow<Boolean> {
        /**
         * Maps every groups map to one Boolean; it returns only when the collecting coroutine is
         * cancelled.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            groups.collect(EnablementFlowCollector(collector))
        }

        class EnablementFlowCollector<T>(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<T> {
            /**
             * The generic T is cast to the groups map without a check, so this collector only
             * works when it is attached to that map flow.
             */
            override suspend fun emit(value: T) {
                @Suppress("UNCHECKED_CAST")
                val grouped = value as Map<FoundationType, GroupUiModel>
                // Only the first PUMP switch counts; a missing group or an empty switch list gives
                // false.
                val pumpEnabled = grouped[FoundationType.PUMP]?.switches?.firstOrNull()?.checked == true
                // all on an empty list is true, so the OPET group built with emptyList switches
                // counts as enabled, and this flow emits true for the initial groups.
                val allOpetEnabled = grouped[FoundationType.OPET]?.switches?.all { it.checked } == true
                collector.emit(pumpEnabled || allOpetEnabled)
            }
        }
    }

    /**
     * The isActive checks resume the continuation at most once and ignore any result that arrives
     * after the caller was cancelled.
     */
    private class RemovePlateCallback(
        private val continuation: CancellableContinuation<Result<Unit>>
    ) : ApiCaller.ResultCallback<StatusHolder> {
        override fun onSuccess(response: StatusHolder) {
            if (continuation.isActive) {
                continuation.resume(Result.success(Unit))
            }
        }

        override fun onError(t: Throwable) {
            if (continuation.isActive) {
                continuation.resume(Result.failure(t))
            }
        }
    }
}
