/*
 * Wraps a selected firm in FirmSelectionIntent and dispatches it to the define-firm view model.
 */
package io.codevo.wallet.pay.utts.viewmodel

import model4.SelectionItem

class ForwardFirmSelectionAction(
    private val viewModel: DefineFirmViewModel
) : (SelectionItem) -> Unit {
    override fun invoke(selection: SelectionItem) {
        viewModel.dispatch(FirmSelectionIntent(selection))
    }
}
