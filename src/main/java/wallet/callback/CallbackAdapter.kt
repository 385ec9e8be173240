/*
 * Wraps one delegate as an AccountSource, with kind set by the caller. The picker constructor
 * turns a raw list of DebitAccount entries into AccountItem rows, stores them as the delegate, and
 * preselects the row when there is exactly one.
 */
package wallet.callback

import app.card.DebitAccount
import app.payment.picker.AccountItem
import app.payment.picker.AccountSource
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView

/**
 * Holds one delegate by kind: 1 the payment picker's account list (AccountItem), 2 the SMS consent
 * intent. The members R8 merged in from library code are in CallbackAdapterInternals.
 */
class CallbackAdapter(val kind: Int, @JvmField var delegate: Any?): AccountSource {
    constructor(kind: Int) : this(kind, null)

    /**
     * Always uses kind 1 and starts with a null delegate.
     */
    constructor(view: PaymentMethodPickerView, list: List<*>?) : this(1, null) {
        // A null list leaves the delegate null and selects nothing.
        if (list != null) {
            val leg = mutableListOf<AccountItem?>()
            list.forEach { entry ->
                leg += (entry as DebitAccount?)?.let {
                    AccountItem().apply {
                        accountNumber = it.accountNo
                        accountName = it.accountName
                        balance = it.currentBalance
                        accountType = it.accountType
                        currencyCode = it.curr
                        availableBalance = it.krmvBalance
                        pendingBalance = it.usableBalance
                        accountId = it.index
                        accountSubtitle = it.accountStatusDescr
                    }
                }
            }
            delegate = leg
            // With one entry, the picker gets that row preselected.
            if (leg.size == 1) {
                view.setSelectedAccount(leg[0])
            }
        }
    }
}
