/*
 * Holds a start and end date picked by the user and returns them together only when confirmed.
 * Each set intent goes through an updater that copies the state with one date changed. The confirm
 * intent runs validation over the annotated state fields and, if that passes, sends a
 * PopWithResult effect carrying both dates.
 */
package app.companytype

import app.viewmodel3.updateState
import io.codevo.wallet.R
import app.validation.annotations.ValueAnnotation
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import java.util.Date
import validation4.NotBlank

class DateRangeViewModel : BaseViewModel<DateRangeViewModel.State, DateRangeViewModel.DateRangeIntent, DateRangeViewModel.DateRangeEffect>(State(null, null)) {
    /**
     * Both dates start as null, and each carries a required-value rule that validate() can check
     * by its annotation key.
     */
    data class State(
        @field:ValueAnnotation("startDate")
        @field:NotBlank(messageResId = R.string.validation_required)
        val startDate: Date? = null,
        @field:ValueAnnotation("endDate")
        @field:NotBlank(messageResId = R.string.validation_required)
        val endDate: Date? = null
    ): State2

    sealed interface DateRangeIntent : Intent2 {
        data class OnEndDateSet(val date: Date): DateRangeIntent
        data class OnStartDateSet(val date: Date): DateRangeIntent
        object ConfirmIntent: DateRangeIntent
    }

    sealed interface DateRangeEffect: Effect {
        data class PopWithResult(val startDate: Date, val endDate: Date): DateRangeEffect
    }

    override fun handleIntent(intent: DateRangeIntent) {
        // The two set intents can arrive in any order and may repeat; the later value for a date
        // replaces the earlier one.
        if (intent is DateRangeIntent.OnEndDateSet) updateState(EndDateUpdater(intent))
        else if (intent is DateRangeIntent.OnStartDateSet) updateState(StartDateUpdater(intent))
        else if (intent is DateRangeIntent.ConfirmIntent && validate()) {
            val s = state as State
            // The non-null casts assume that validation rejected missing dates; a null date
            // reaching this line would throw.
            sendEffect(DateRangeEffect.PopWithResult(s.startDate as Date, s.endDate as Date))
        }
    }
}
