/*
 * Returns a copy of the date-range state with only startDate replaced; the cast throws unless the
 * intent is OnStartDateSet.
 */
package app.companytype

class StartDateUpdater(private val intent: DateRangeViewModel.DateRangeIntent): (DateRangeViewModel.State) -> DateRangeViewModel.State {
    override fun invoke(state: DateRangeViewModel.State): DateRangeViewModel.State =
        state.copy(startDate = (intent as DateRangeViewModel.DateRangeIntent.OnStartDateSet).date)
}
