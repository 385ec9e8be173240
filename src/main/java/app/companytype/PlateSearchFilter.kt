/*
 * Filters the archived plates by a search text and writes the result into the view model's state
 * and its filteredPlates field. The cast assumes the state is an ArchivedPlateListState.
 */
package app.companytype

import app.companytype.ArchivedPlateListViewModel.State as ArchivedPlateListState
import kotlinx.coroutines.flow.update

class PlateSearchFilter(
    private val search: String,
    private val viewModel: ArchivedPlateListViewModel
) {
    suspend operator fun invoke(){
        val mutableState = viewModel.state

        // An empty search restores the full plateList and clears filteredPlates instead of
        // filtering.
        if (search.isEmpty()) {

            mutableState.update {
                val state = (it as ArchivedPlateListState)
                state.copy(plateList = viewModel.plateList)
            }

            viewModel.filteredPlates = emptyList()
            return
        }

        // Case-insensitive substring match: "ab" keeps "34 ABC".
        val filteredPlateList = viewModel.plateList.filter { plateItem ->
            plateItem.plateNumber.contains(search, ignoreCase = true)
        }

        viewModel.filteredPlates = filteredPlateList

        mutableState.update { oldValue ->
            val state = (oldValue as ArchivedPlateListState)
            state.copy(plateList = viewModel.filteredPlates)
        }
    }
}
