/*
 * Returns a state copy whose firmTitle is the UpdateFirmTitle event's value; the cast throws for
 * any other event type.
 */
package io.codevo.wallet.pay.utts.viewmodel

internal class SecondaryEventStateUpdate(private val event: DefineFirmViewModel.Event) :
    ((DefineFirmViewModel.State) -> DefineFirmViewModel.State) {
    override fun invoke(it: DefineFirmViewModel.State): DefineFirmViewModel.State =
        it.copy(firmTitle = (event as DefineFirmViewModel.Event.UpdateFirmTitle).value)
}
