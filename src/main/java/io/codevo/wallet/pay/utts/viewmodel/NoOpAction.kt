/*
 * A no-argument callback that does nothing, for places that need an action.
 */
package io.codevo.wallet.pay.utts.viewmodel

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
