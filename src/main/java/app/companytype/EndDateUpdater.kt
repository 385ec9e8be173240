/*
 * Returns a copy of the date-range state with only endDate replaced; any intent other than
 * OnEndDateSet makes the cast throw.
 */
package app.companytype

class EndDateUpdater(private val intent: DateRangeViewModel.DateRangeIntent): (DateRangeViewModel.State) -> DateRangeViewModel.State {
    override fun invoke(state: DateRangeViewModel.State): DateRangeViewModel.State =
        state.copy(endDate = (intent as DateRangeViewModel.DateRangeIntent.OnEndDateSet).date)
}
