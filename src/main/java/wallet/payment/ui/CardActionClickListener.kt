package wallet.payment.ui

import android.view.View
import app.alrivan.AlriVanFragment
import cardform.CardFormFragment
import app.card.viewmodel.TermsResponseCallback
import app.creditcard.ResultTypeObserver
import app.databinding.PasswordFormBinding2
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import payment.qr.PaymentCardSelectionFragment
import payment.qr.PaymentMethodListener
import payment.qr.QrPaymentConfirmFragment
import app.talviza.SwitchingObserver
import app.viewmodels.CardOptionsCallback
import app.viewmodels.DaysAndCardsCallback

/**
 * Dispatches on mode, and casts target and argument to the types that mode expects; a mismatch
 * throws ClassCastException on click.
 */
class CardActionClickListener private constructor(private val mode: Int, private val target: Any, private val argument: Any): View.OnClickListener {

    /**
     * Always builds mode 0; the trailing Int is ignored.
     */
    constructor(paymentComponent: PaymentCardAdapter.PaymentComponent, paymentQRDestinationDTO: PaymentQRDestinationDTO, i: Int) : this(0, paymentComponent, paymentQRDestinationDTO)

    /**
     * The Int picks the branch: 1 and 2 as below, and any value other than 0, 1 or 2 takes the
     * card form branch.
     */
    constructor(target: Any, fragment: NavigableFragment, i: Int) : this(i, target, fragment)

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
            1 -> {
                val qrPaymentConfirmFragment = target as QrPaymentConfirmFragment
                val i2 = qrPaymentConfirmFragment.selectedAccountIndex
                val paymentCardSelectionFragment2 = argument as PaymentCardSelectionFragment
                // Copies the confirm screen's selection into the picker; these values may be null.
                paymentCardSelectionFragment2.scrollIndex = i2
                paymentCardSelectionFragment2.selectedIndex = qrPaymentConfirmFragment.selectedPosition
                paymentCardSelectionFragment2.mode = qrPaymentConfirmFragment.tabIndex
                // Null when no masterpass card is selected.
                paymentCardSelectionFragment2.masterpassPicker.setSelectedMasterpassCardIndex(qrPaymentConfirmFragment.viewModel.selectedMasterpassCard.getValue()?.index)
                qrPaymentConfirmFragment.navigateTo(paymentCardSelectionFragment2, 1)
            }
            2 -> {
                val alriVanFragment = target as AlriVanFragment
                val alriVanViewModel = alriVanFragment.viewModel
                val packageListDialogFragment = argument as AlertDialogFragment
                // Bound to the dialog's view lifecycle, so the dialog's view must exist here.
                alriVanViewModel.resultTypeEvent.e(packageListDialogFragment.viewLifecycleOwner, ResultTypeObserver(packageListDialogFragment, 9))
                alriVanViewModel.switchEvent.e(packageListDialogFragment.viewLifecycleOwner, SwitchingObserver(packageListDialogFragment, 4))
                // Literal first, so a null cardType compares false. "VD" is checked on both
                // objects, "V" only on the detail; other types send no request.
                if ("VD" == alriVanFragment.selectedAccountDetail.cardType || "VD" == alriVanFragment.selectedAccountCard.cardType) {
                    with(alriVanFragment.viewModel) {
                        enqueue2(api.cardService().cardOptions(), false, CardOptionsCallback(this))
                    }
                } else if ("V" == alriVanFragment.selectedAccountDetail.cardType) {
                    with(alriVanFragment.viewModel) {
                        enqueue2(api.cardService().daysAndCards(), false, DaysAndCardsCallback(this))
                    }
                }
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
