/*
 * Decides whether an option in a hierarchical selection screen can expand, and supplies its
 * children as an asynchronous flow. canLoadChildren matches the parent's label against the tax
 * office city list in the firm view model's current state. resolveState asks the loader for
 * children by the parent's index and wraps each emitted list as selection options.
 */
package app.alreza

import app.email.HierarchicalSelectionFragment
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel
import io.codevo.wallet.pay.utts.viewmodel.TaxOfficeListLoader
import kotlinx.coroutines.flow.map
import model4.SelectionItem
import model4.SelectionOption

class CityChildrenProvider(
    private val fragment: DefineFirmFragment,
    private val cityLookup: TaxOfficeListLoader
) : HierarchicalSelectionFragment.ChildLoadPolicy<SelectionItem> {

    override fun canLoadChildren(parent: SelectionOption<SelectionItem>): Boolean {
        // The state is read and cast at call time, so the check reflects whatever list the view
        // model holds when the parent is tapped.
        val taxOfficeCityList =
            (fragment.viewModel.stateFlow.value as DefineFirmViewModel.State).taxOfficeCityList
        // A null city list is treated as empty, so every parent then returns false.
        return taxOfficeCityList.orEmpty().any { it.label == parent.data.label }
    }

    override fun resolveState(parent: SelectionOption<SelectionItem>): HierarchicalSelectionFragment.LoadState<SelectionItem> {

        // The loader may return null for an index; that case yields Empty instead of Async. Each
        // emitted item's label is passed as both of the first two constructor arguments.
        val loader = cityLookup.invoke(parent.data.index)?.map {
            it.map { option ->
                SelectionOption<SelectionItem>(
                    option.label,
                    option.label,
                    option
                )
            }
        }

        return loader?.let { HierarchicalSelectionFragment.LoadState.Async(it) }
            ?: HierarchicalSelectionFragment.LoadState.Empty
    }
}
