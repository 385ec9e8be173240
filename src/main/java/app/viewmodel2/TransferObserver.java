/*
 * On success, takes the CreditCardLimits response, overwrites its available and total limits with
 * the owner's payment values, then passes it to selectItem.
 */
package app.viewmodel2;

import app.viewmodel3.BaseViewModel2;
import card4.CreditCardLimits;

public final class TransferObserver extends BaseViewModel2.BaseCallback {
    public final TransferViewModel owner;

    public TransferObserver(TransferViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        CreditCardLimits item = (CreditCardLimits) o;
        // payment must be set on the owner before the reply arrives, since both of its getters are
        // called here.
        item.setAvailableLimit(owner.payment.getCreditAvailable());
        item.setTotalLimit(owner.payment.getCreditLimit());
        owner.selectItem(item);
    }
}
