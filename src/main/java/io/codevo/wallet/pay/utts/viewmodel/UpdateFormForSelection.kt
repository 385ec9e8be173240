/*
 * Sets the form's seat count from a selection, ignoring null.
 */
package io.codevo.wallet.pay.utts.viewmodel

internal fun DefinePlateViewModel.updateFormForSelection(seatCount: Int?) {
    seatCount?.let {
        formState.value = (formState.value as DefinePlateViewModel.FormState).copy(seatCount = it)
    }
}
