/*
 * Observes the form's load state; only when it is FAILED does it open a general error dialog,
 * whose listener receives the owning CardFormFragment; null and other states do nothing.
 */
package cards.masterpass.view

import io.codevo.wallet.R
import app.garlezo.FragmentActionListener
import io.codevo.wallet.common.util.DialogUtils
import model4.LoadState

internal class ErrorToastAction(private val adapter: CardFormFragment) : Function1<LoadState?, Unit> {
    override fun invoke(state: LoadState?) {
        if (state == LoadState.FAILED) {
            DialogUtils.showInfoDialogById(
                adapter.requireContext(),
                R.string.general_error,
                FragmentActionListener(11, adapter)
            )
        }
    }
}
