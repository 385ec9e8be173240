/*
 * Applies a plate search query to the view model: it stores the matching plates and updates the
 * visible list state. An empty query ends the search, restores the full plate list and limits, and
 * clears stored matches.
 */
package app.companytype

import app.companytype.PlateListViewModel.PlateListState

class SearchValueChangeJob(
    private val query: String,
    private val viewModel: PlateListViewModel
) {
    suspend fun run() {
        // The state is only changed when it is currently a PlateList; in any other state just
        // searchItems is reset.
        if (query.isEmpty()) {
            (viewModel.mutableState.value as? PlateListState.PlateList)?.let {
                val list = it.copy(
                    items = viewModel.plateList,
                    searchActive = false,
                    totalLimit = viewModel.totalLimit,
                    remainingLimit = viewModel.remainingLimit
                )
                viewModel.mutableState.value = list
            }
            viewModel.searchItems = emptyList()
        } else {
            // Matching is a case-insensitive substring test, so the query "ab" matches the plate
            // "34 AB 123".
            val filteredList = viewModel.plateList.filter {
                it.plateNumber.contains(query, ignoreCase = true)
            }
            viewModel.searchItems = filteredList
            (viewModel.mutableState.value as? PlateListState.PlateList)?.let {
                // searchItems is stored on the view model even when the state is not a PlateList
                // and no state is emitted.
                viewModel.mutableState.value = it.copy(
                    searchItems = viewModel.searchItems,
                    searchActive = true
                )
            }
        }
    }
}
