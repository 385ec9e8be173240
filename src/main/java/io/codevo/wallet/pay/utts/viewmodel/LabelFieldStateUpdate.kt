/*
 * Returns a state copy whose labelFieldText is the given SelectionItem's label; all other fields
 * stay unchanged.
 */
package io.codevo.wallet.pay.utts.viewmodel

import model4.SelectionItem

internal class LabelFieldStateUpdate(private val label: SelectionItem) :
    ((DefineFirmViewModel.State) -> DefineFirmViewModel.State) {
    override fun invoke(it: DefineFirmViewModel.State): DefineFirmViewModel.State =
        it.copy(labelFieldText = label.label)
}
