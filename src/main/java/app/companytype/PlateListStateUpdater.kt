package app.companytype

import app.companytype.PlateInfoViewModel.PlateInfoIntent
import app.companytype.PlateInfoViewModel.State as PlateInfoState

internal class PlateListStateUpdater(
    private val source: PlateInfoIntent,
) : (PlateInfoState) -> PlateInfoState {
    override fun invoke(state: PlateInfoState): PlateInfoState {
        // Only a ChangeActiveState works here; any other intent throws ClassCastException.
        val intent = source as PlateInfoIntent.ChangeActiveState
        return state.copy(isActive = intent.newValue)
    }
}
