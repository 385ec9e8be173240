/*
 * Handles a click by acting on one of two screens, chosen by an integer mode fixed at
 * construction. In mode 1 it copies the QR payment screen's selection state (account index,
 * position, tab and chosen Masterpass card index) into the card selection fragment, then navigates
 * to it. In mode 2 it attaches two observers to the dialog's view lifecycle, then enqueues a limit
 * request picked by the selected card type.
 */
package wallet.payment.ui

import android.view.View
import app.alrivan.AlriVanFragment
import app.creditcard.ResultTypeObserver
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import payment.qr.PaymentCardSelectionFragment
import payment.qr.QrPaymentConfirmFragment
import app.talviza.SwitchingObserver
import app.viewmodels.CardOptionsCallback
import app.viewmodels.DaysAndCardsCallback

/**
 * The target and argument are cast in onClick to the types the mode expects, so a mismatched pair
 * fails there with a ClassCastException rather than at construction.
 */
class CardActionClickListener private constructor(private val mode: Int, private val target: Any, private val argument: Any): View.OnClickListener {

    /**
     * The Int picks the branch: 1 and 2 as below; mode 0 and the card form branch stand in
     * CardActionClickListenerInternals.
     */
    constructor(target: Any, fragment: NavigableFragment, i: Int) : this(i, target, fragment)

    override fun onClick(v: View) {
        when (mode) {
            1 -> {
                val qrPaymentConfirmFragment = target as QrPaymentConfirmFragment
                val selectedAccountIndex = qrPaymentConfirmFragment.selectedAccountIndex
                val paymentCardSelectionFragment2 = argument as PaymentCardSelectionFragment
                paymentCardSelectionFragment2.scrollIndex = selectedAccountIndex
                paymentCardSelectionFragment2.selectedIndex = qrPaymentConfirmFragment.selectedPosition
                paymentCardSelectionFragment2.mode = qrPaymentConfirmFragment.tabIndex
                // The Masterpass index becomes null when the view model holds no selected card.
                paymentCardSelectionFragment2.masterpassPicker.selectedMasterpassCardIndex = qrPaymentConfirmFragment.viewModel.selectedMasterpassCard.getValue()?.index
                qrPaymentConfirmFragment.navigateTo(paymentCardSelectionFragment2, 1)
            }
            2 -> {
                val alriVanFragment = target as AlriVanFragment
                val alriVanViewModel = alriVanFragment.viewModel
                val packageListDialogFragment = argument as AlertDialogFragment
                // Both observers are registered before any request is enqueued and are tied to the
                // dialog's view lifecycle, so LiveData stops delivering to them once that view is
                // destroyed.
                alriVanViewModel.cardOptionsLiveData.observe(packageListDialogFragment.viewLifecycleOwner, ResultTypeObserver(packageListDialogFragment, 9))
                alriVanViewModel.daysAndCardsLiveData.observe(packageListDialogFragment.viewLifecycleOwner, SwitchingObserver(packageListDialogFragment, 4))
                // "VD" on either the detail or the card takes this branch; for example, detail "V"
                // with card "VD" lands here. A null cardType simply fails the comparison.
                if ("VD" == alriVanFragment.selectedAccountDetail.cardType || "VD" == alriVanFragment.selectedAccountCard.cardType) {
                    with(alriVanFragment.viewModel) {
                        enqueue2(storage.alertService.enterLimitInfo(), false, CardOptionsCallback(this))
                    }
                } else if ("V" == alriVanFragment.selectedAccountDetail.cardType) {
                    with(alriVanFragment.viewModel) {
                        enqueue2(storage.alertService.getLimitSetInfo(), false, DaysAndCardsCallback(this))
                    }
                }
            }
        }
    }
}
