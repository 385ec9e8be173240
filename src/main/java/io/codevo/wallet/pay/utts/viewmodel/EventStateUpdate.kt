/*
 * Returns a state copy whose firmAddress is the UpdateAddress event's value; other event types
 * throw ClassCastException.
 */
package io.codevo.wallet.pay.utts.viewmodel

internal class EventStateUpdate(private val event: DefineFirmViewModel.Event) :
    ((DefineFirmViewModel.State) -> DefineFirmViewModel.State) {
    override fun invoke(it: DefineFirmViewModel.State): DefineFirmViewModel.State =
        it.copy(firmAddress = (event as DefineFirmViewModel.Event.UpdateAddress).value)
}
