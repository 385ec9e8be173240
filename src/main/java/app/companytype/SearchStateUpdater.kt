/*
 * Reducer that copies a LoadPlateDetails intent's detail model into the plate info state and takes
 * isActive from that model. Any other intent makes the cast throw ClassCastException.
 */
package app.companytype

import app.companytype.PlateInfoViewModel.PlateInfoIntent
import app.companytype.PlateInfoViewModel.State as PlateInfoState

internal class SearchStateUpdater(
    private val source: PlateInfoIntent,
) : (PlateInfoState) -> PlateInfoState {
    override fun invoke(state: PlateInfoState): PlateInfoState {
        val model = (source as PlateInfoIntent.LoadPlateDetails).detailModel
        return state.copy(
            uiModel = model,
            isActive = model.isActive,
        )
    }
}
