package app.dashboard.ui

import app.alreza.DefineFirmFragment
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * Branches of ActionClickListener that no screen builds (kind 5: a Seal-signing accept of
 * WalletConstants.ConfirmationDialog, whose sealSigner/sealCallback exist nowhere, the dialog's own
 * accept() does the rest; kind 6: the UTTS firm form, which stays out of the build): moved here
 * verbatim; this file stays out of the build.
 */
class ActionClickListenerInternals(val branch: Int, val owner: Any) {
    fun onClick() {
        when (branch) {
            5 -> {
                val dialog = owner as WalletConstants.ConfirmationDialog
                dialog.confirmed = true
                val sealSignResponse = dialog.sealSignResponse
                if (sealSignResponse != null) {
                    // Both flags are nullable, so signing runs only when failure is explicitly
                    // false and apply is explicitly true. Null skips signing.
                    if (sealSignResponse.isSealSigningFailed == false && sealSignResponse.shouldBeSealSignApplied == true) {
                        if (dialog.hasError == false) {
                            dialog.finished = true
                            // If sign throws, the callback is not called. The error is recorded
                            // and the dialog is finished instead.
                            try {
                                dialog.sealSigner.sign()
                                dialog.sealCallback.onResult(true)
                            } catch (e: Exception) {
                                dialog.hasError = true
                                dialog.finishDialog()
                            }
                        } else {
                            dialog.finished = true
                            dialog.finishDialog()
                        }
                    }
                }

                val toggleListener = dialog.booleanResultListener
                val refreshCallback = dialog.refreshCallback
                // Setting finished here keeps the block at 261 from dismissing the dialog a second
                // time or reporting true.
                if (refreshCallback != null && dialog.refreshOnDismiss) {
                    dialog.finished = true
                    refreshCallback.onRefresh()
                    // A refresh-on-dismiss reports false to the toggle listener before dismissing.
                    toggleListener?.onToggled(false)
                    dialog.dismiss()
                }
                val confirmListener = dialog.confirmListener
                if (confirmListener != null) {
                    confirmListener.onConfirm()
                }
                // Only reached unfinished when no earlier step closed the dialog. The toggle
                // listener then gets true unless skipResult is set.
                if (!dialog.finished) {
                    if (!dialog.skipResult && toggleListener != null) {
                        toggleListener.onToggled(true)
                    }
                    dialog.dismiss()
                }
                // Reset so the next click starts with finished false.
                dialog.finished = false
            }
            6 -> {
                val fragment = owner as DefineFirmFragment
                val viewModel = fragment.viewModel
                viewModel.dispatch(DefineFirmViewModel.Intent.TermsOfUsageConditionSwitchChanged(true))
            }
        }
    }
}
