package app.viewmodel3

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Intent/state/effect base of the UTTS screens: the screen sends intents to [handleIntent], renders
 * every [state] from [stateFlow] and acts once on each effect from [effects].
 */
abstract class BaseViewModel<S : Any, I, E>(initialState: S) : BaseViewModel2() {

    val mutableState = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = mutableState.asStateFlow()

    /** Effects wait in the channel until the screen collects them; each is delivered once. */
    private val effectChannel = Channel<E>(Channel.BUFFERED)
    val effects: Flow<E> = effectChannel.receiveAsFlow()

    val state: S
        get() = mutableState.value

    /** The state for the layout bindings (DefineFirmBinding2, FirmDetailBinding, SelectedCardQrBinding): every new state is set on it. */
    val uiState = MutableLiveData(initialState)

    fun publishState() {
        if (Looper.myLooper() == Looper.getMainLooper()) uiState.value = state else uiState.postValue(state)
    }

    abstract fun handleIntent(intent: I)

    /** The screen's entry point: hands the intent to [handleIntent]. */
    fun dispatch(intent: I) = handleIntent(intent)

    /** The reducer builds the next state from the current one (its receiver). */
    fun updateState(reducer: S.() -> S) {
        mutableState.value = mutableState.value.reducer()
        publishState()
    }

    fun sendEffect(effect: E) {
        effectChannel.trySend(effect)
    }

    /** Checks the validation annotations of the current state; errors go to messageQueue. */
    override fun validate(): Boolean = checkErrors(arrayOf(), state)

    /** Hands every result of [flow] to [block]. */
    suspend fun <T> collectFlow(flow: Flow<Result<T>>, block: suspend (Result<T>) -> Unit) {
        flow.collect { block(it) }
    }
}

/** A reducer that takes the current state as its argument (a lambda with a parameter or a reducer object). */
fun <S : Any> BaseViewModel<S, *, *>.updateState(reducer: (S) -> S) {
    mutableState.value = reducer(mutableState.value)
    publishState()
}
