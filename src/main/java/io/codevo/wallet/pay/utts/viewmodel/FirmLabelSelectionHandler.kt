/*
 * Switches the firm type chosen from a label: saves the number typed under the current type, finds
 * the type whose code equals the label's index, dispatches its error messages, then restores that
 * type's saved number, or clears the firm selection when no type matches.
 */
package io.codevo.wallet.pay.utts.viewmodel

import app.companytype.CompanyType
import model4.SelectionItem

class FirmLabelSelectionHandler(
    private val viewModel: DefineFirmViewModel
) : (SelectionItem) -> Unit {
    override fun invoke(selectedLabel: SelectionItem) {
        // Keep the value entered for the type that is being left
        val modeSelection = viewModel.state.selectedFirmTypes
        when (modeSelection) {
            CompanyType.TCKN -> viewModel.dispatch(SelectTcknFirmReducer)
            CompanyType.TAX_NUMBER -> viewModel.dispatch(SelectTaxNumberFirmReducer)
            else -> {}
        }

        val chosenType = CompanyType.values().firstOrNull { it.code == selectedLabel.index }
        viewModel.dispatch(ErrorMessages(chosenType))
        if (chosenType == null) {
            viewModel.dispatch(ClearFirmSelectionReducer)
        } else {
            // Types other than TCKN and TAX_NUMBER leave the current number as it is.
            when (chosenType) {
                CompanyType.TCKN -> viewModel.dispatch(RestoreTcknReducer)
                CompanyType.TAX_NUMBER -> viewModel.dispatch(RestoreTaxNumberReducer)
                else -> {}
            }
        }
    }
}
