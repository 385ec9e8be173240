/*
 * Stores the picked SelectionItem as selectedLabel and clears labelFieldText to null in one state
 * update.
 */
package io.codevo.wallet.pay.utts.viewmodel

import model4.SelectionItem

internal class SelectedLabelHandler(private val viewModel: DefineFirmViewModel) :
    (SelectionItem) -> Unit {
    override fun invoke(selectedLabel: SelectionItem) {
        viewModel.updateState { copy(selectedLabel = selectedLabel, labelFieldText = null) }
    }
}
