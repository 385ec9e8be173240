/*
 * Fetches the tax-office cities, stores them in state as SelectionItems, then emits a two-level
 * picker effect. The picker's child list is fetched from sideEffects only when a city is opened,
 * using that city's index. Picking a city and office pair writes both labels back into state. All
 * of this runs inside the callback passed to collectResult.
 */
package io.codevo.wallet.pay.utts.viewmodel

import app.companytype.TaxOfficeListFlow
import io.codevo.wallet.pay.utts.models.request.TaxOfficeListRequestModel
import io.codevo.wallet.pay.utts.models.response.TaxOfficeCityListResponseModel
import model4.SelectionItem

/**
 * Loads city list; when loaded, pushes a selection list with sub-pages.
 */
internal class LoadTaxOfficeCitiesCoroutine(
    private val viewModel: DefineFirmViewModel
) {
    suspend operator fun invoke() {
        val flow = viewModel.sideEffects.getTaxOfficeCityList()
        viewModel.collectResult(flow) { result ->
            if (result.isSuccess) {
                val response = result.getOrNull() as TaxOfficeCityListResponseModel
                viewModel.updateState {
                    // A null cityList leaves taxOfficeCityList null, which the effect below turns
                    // into an empty item list.
                    copy(taxOfficeCityList = response.cityList?.map { SelectionItem(it.index, it.label) })
                }
                // Nothing is pushed on failure. The items are read from state, so this must
                // run after the update above.
                viewModel.sendEffect(
                    DefineFirmViewModel.Effect.PushSelectionWithSubPages(
                        items = viewModel.state.taxOfficeCityList ?: emptyList(),
                        childDataFlow = { cityIndex: Int ->
                            val flow = viewModel.sideEffects.getTaxOfficeList(TaxOfficeListRequestModel(cityIndex))
                            TaxOfficeListFlow(flow)
                        },
                        onSelectedItem = { item: Pair<SelectionItem, SelectionItem> ->
                            viewModel.updateState {
                                // Only the labels are kept: first is the city and second the tax
                                // office, and their indices are dropped.
                                copy(selectedCityLabel = item.first.label, selectedTaxOfficeLabel = item.second.label)
                            }
                        }
                    )
                )
            }
        }
    }
}
