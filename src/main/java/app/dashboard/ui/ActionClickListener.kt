package app.dashboard.ui

import android.content.Intent
import android.view.View
import app.campaign.ProfileFragment
import app.ui.listener.CardOperationsFragment
import app.ui.listener.PostponementInfoFragment
import app.cards.statement.ExpenditureOverviewFragment
import app.cards.statement.ExpenseScreen
import app.cards.viewmodel.AttachmentLoadCallback
import app.wallet.home.WorldPaySettingsFragment
import app.wallet.home.PanelAnimationTimer
import app.alreza.DefineFirmFragment2
import app.alrivan.AlriVanCardFragment
import api.services.ServiceManager2
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel
import io.codevo.wallet.ralnozo.activity.RalnoZoActivity

class ActionClickListener(val branch: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> (owner as WalletDialogFragment).requireActivity().finish()
            1 -> {
                val fragment = owner as ProfileFragment
                val context = fragment.context
                val intent = Intent(context, RalnoZoActivity::class.java)
                fragment.startActivity(intent)
            }
            2 -> {
                val fragment = owner as CardOperationsFragment
                fragment.pushChild(PostponementInfoFragment())
            }
            3 -> {
                val fragment = owner as ExpenditureOverviewFragment
                val viewModel = fragment.viewModel
                // MENU mode loads menu expenses; every other mode loads the full expense list.
                val call = if (viewModel.mode == ExpenseScreen.ExpenseMode.MENU) ServiceManager2.getInstance().getStatusService().getDigitalSlip() else ServiceManager2.getInstance().getStatusService().getDigitalSlipFromPush()
                viewModel.enqueue2(call, false, AttachmentLoadCallback(viewModel))
            }
            4 -> {
                val fragment = owner as WorldPaySettingsFragment
                val panelOpen = fragment.viewModel.panelOpen.value
                // The new value is true only when the old value was exactly false, so null becomes
                // false. The timer receives the previous value.
                fragment.viewModel.panelOpen.value = false == panelOpen
                PanelAnimationTimer(fragment, panelOpen).start()
            }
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
                val fragment = owner as DefineFirmFragment2
                val viewModel = fragment.viewModel
                viewModel.dispatch(DefineFirmViewModel.Intent.TermsOfUsageConditionSwitchChanged(true))
            }
            else -> (owner as AlriVanCardFragment).showEtisanDialog()
        }
    }
}
