package wallet.payment.ui

import android.view.View
import cardform.CardFormFragment
import app.card.viewmodel.TermsResponseCallback
import app.databinding.PasswordFormBinding2
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import payment.qr.PaymentCardSelectionFragment
import payment.qr.PaymentMethodListener
import payment.qr.QrPaymentConfirmFragment

/**
 * The branches of CardActionClickListener that no caller in the build makes: mode 0 (built only
 * from a PaymentCardAdapter.PaymentComponent row, a class of another version) and the card form
 * branch (built only by cards.masterpass.view.CardFormFragment, another version's Masterpass
 * screens): moved here verbatim; this file stays out of the build with that package.
 */
class CardActionClickListenerInternals private constructor(private val mode: Int, private val target: Any, private val argument: Any): View.OnClickListener {

    /**
     * Always builds mode 0; the trailing Int is ignored.
     */
    constructor(paymentComponent: PaymentCardAdapter.PaymentComponent, paymentQRDestinationDTO: PaymentQRDestinationDTO, i: Int) : this(0, paymentComponent, paymentQRDestinationDTO)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Requires the parent's fragment to be a PaymentCardSelectionFragment whose
                // finishListener is a PaymentMethodListener.
                val paymentCardSelectionFragment: PaymentCardSelectionFragment = (target as PaymentCardAdapter.PaymentComponent).parent.fragment as PaymentCardSelectionFragment
                val finishListener = paymentCardSelectionFragment.finishListener
                val paymentQRDestinationDTO = argument as PaymentQRDestinationDTO
                // the index is read but not used
                paymentQRDestinationDTO.masterPassCardModel.index
                val qrPaymentConfirmFragment = (finishListener as PaymentMethodListener).confirmFragment
                qrPaymentConfirmFragment.viewModel.selectedAccount().setValue(null)
                qrPaymentConfirmFragment.viewModel.clearState()
                qrPaymentConfirmFragment.viewModel.selectedTab.setValue(0)
                qrPaymentConfirmFragment.viewModel.selectedDestination().setValue(null)
                qrPaymentConfirmFragment.viewModel.accountListVisible.setValue(false)
                qrPaymentConfirmFragment.viewModel.cardListVisible.setValue(false)
                qrPaymentConfirmFragment.viewModel.selectedAccount().setValue(null)
                // Clears the fragment's own selection before refreshing views, so
                // updatePaymentViews sees no account or card chosen.
                qrPaymentConfirmFragment.tabIndex = 0
                qrPaymentConfirmFragment.selectedPosition = null
                qrPaymentConfirmFragment.selectedAccountIndex = null
                qrPaymentConfirmFragment.pendingSelection = null
                QrPaymentConfirmFragment.updatePaymentViews(qrPaymentConfirmFragment)
                // Masterpass state is applied after the reset so the clear does not wipe the
                // chosen card.
                qrPaymentConfirmFragment.viewModel.masterpassVisible.setValue(true)
                qrPaymentConfirmFragment.viewModel.accountSelected.setValue(false)
                qrPaymentConfirmFragment.viewModel.cardSelected.setValue(false)
                qrPaymentConfirmFragment.viewModel.selectedMasterpassCard.setValue(paymentQRDestinationDTO.masterPassCardModel)
                // Pops only after the confirm screen holds the new selection.
                paymentCardSelectionFragment.popBack()
            }
            else -> {
                val passwordFormBinding = target as PasswordFormBinding2
                val cardFormFragment = argument as CardFormFragment
                val isChecked = passwordFormBinding.rememberSwitch.switchView.isChecked
                val isSwitchChecked = passwordFormBinding.biometricSwitch.switchView.isChecked
                // The terms request runs only with both switches on; otherwise each validation
                // shows its error exactly when its switch is off.
                if (isChecked && isSwitchChecked) {
                    cardFormFragment.viewModel.loadingLiveData.setValue(true)
                    cardFormFragment.viewModel.enqueue2(cardFormFragment.viewModel.api.termsService().terms(), false, TermsResponseCallback(cardFormFragment.viewModel))
                } else {
                    passwordFormBinding.passwordValidation.setShowValidationError(!isChecked)
                    passwordFormBinding.confirmValidation.setShowValidationError(!isSwitchChecked)
                }
            }
        }
    }
}
