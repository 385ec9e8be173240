/*
 * Emits a single-level picker effect for the given items under the label_information title. The
 * chosen item goes to SelectedLabelHandler, which writes it to selectedLabel in state.
 */
package io.codevo.wallet.pay.utts.viewmodel

import io.codevo.wallet.R
import model4.SelectionItem

internal class ShowListDialogHandler(private val viewModel: DefineFirmViewModel) :
    (List<SelectionItem>) -> Unit {
    override fun invoke(list: List<SelectionItem>) {
        viewModel.sendEffect(
            DefineFirmViewModel.Effect.PushSelection(
                items = list,
                selectionTitle = R.string.label_information,
                onSelectedItem = SelectedLabelHandler(viewModel)
            )
        )
    }
}
