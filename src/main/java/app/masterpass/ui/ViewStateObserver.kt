package app.masterpass.ui

import app.binding.view.LoadingOverlays
import app.masterpass.AddMasterpassCardViewModel
import app.masterpass.SetUserActiveLogCallback
import app.network6.ApiCaller
import app.creditcard.ResultHandler
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.masterpass.general.MasterPassManager
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.ActivateStatusRequestModel

/**
 * View-state observer that drives the AddMasterPassCardFragment UI:
 * - Loading -> shows the overlay,
 * - AgreementReady -> hides the overlay, stores the agreement uid,
 * - OtpVerified -> sends the activate status request, then calls MasterPassManager.accountAccess,
 * - Failure -> hides the overlay, shows a "cannot be completed, try again later" dialog,
 * - Error -> hides the overlay, shows a "cannot be completed" dialog.
 */
internal class ViewStateObserver(
    private val fragment: AddMasterPassCardFragment,
) : Function1<AddMasterpassCardViewModel.State2?, Unit> {
    /**
     * A null state, or any subtype not listed here, leaves the UI unchanged.
     */
    override fun invoke(state: AddMasterpassCardViewModel.State2?) {
        if (state is AddMasterpassCardViewModel.State2.Loading) {
            LoadingOverlays.setOverlayEnabled(
                fragment.binding.errorContainer,
                true
            )
        } else if (state is AddMasterpassCardViewModel.State2.AgreementReady) {
            LoadingOverlays.setOverlayEnabled(
                fragment.binding.errorContainer,
                false
            )
            fragment.agreementUid = (state as AddMasterpassCardViewModel.State2.AgreementReady).uid
        } else if (state is AddMasterpassCardViewModel.State2.OtpVerified) {
            // The overlay is not changed in this branch. The activate status request is only
            // enqueued, and accountAccess starts without waiting for its result.
            ApiCaller.request(
                fragment.viewModel.repository.manager.getCardProfileService()
                    .activateStatus(ActivateStatusRequestModel(true)),
                SetUserActiveLogCallback()
            )
            // Success goes to CardsResponseHandler, and errors are shown through
            // AccountAccessErrorHandler on the UI thread.
            MasterPassManager.accountAccess(
                CardsResponseHandler(fragment),
                AccountAccessErrorHandler(fragment)
            )
        } else if (state is AddMasterpassCardViewModel.State2.Failure) {
            // The overlay is hidden before the dialog, so the dialog is not covered.
            LoadingOverlays.setOverlayEnabled(
                fragment.binding.errorContainer,
                false
            )
            // Failure adds "try again later" to the text, and confirming unchecks the terms
            // switch.
            DialogUtils.showInfoDialog(
                fragment.requireContext(),
                "İşleminizi şu anda gerçekleştiremiyoruz. Lütfen daha sonra tekrar deneyiniz.",
                OtpDialogCallback(fragment)
            )
        } else if (state is AddMasterpassCardViewModel.State2.Error) {
            LoadingOverlays.setOverlayEnabled(
                fragment.binding.errorContainer,
                false
            )
            // Error shows the shorter text, and its confirm action goes to ResultHandler with kind
            // 3.
            DialogUtils.showInfoDialog(
                fragment.requireContext(),
                "İşleminizi şu anda gerçekleştiremiyoruz.",
                ResultHandler(3, fragment)
            )
        }
    }
}
