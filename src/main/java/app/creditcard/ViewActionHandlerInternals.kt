package app.creditcard

import app.wallet.ui.FollowUpCallback

/**
 * The onResult(Boolean) branch of the R8-merged ViewActionHandler: it matches none of the
 * handler's interfaces and no app caller builds the handler with a FollowUpCallback target. It
 * stays out of the build.
 */
class ViewActionHandlerInternals(val caseId: Int, val target: Any) {

    override fun onResult(proceed: Boolean) {
        val fDialogFragment = target as FollowUpCallback

        fDialogFragment.viewModel.result.setValue(proceed)
    }
}
