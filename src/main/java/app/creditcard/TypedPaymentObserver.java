/*
 * Routes a Boolean LiveData value by the fixed selector a. For the contracts screen, TRUE advances
 * to selection 7. For the app-to-app payment screen, FALSE ends the flow when no payment details
 * were loaded and loading failed.
 */
package app.creditcard;

import androidx.lifecycle.Observer;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.login.utilities.LoginHelper;
import qrpayment.AppToAppPaymentFragment;

/**
 * a equal to 0 needs CreditCardContractsFragment in b; any other value needs AppToAppPaymentFragment.
 */
public final class TypedPaymentObserver implements Observer {
    /**
     * 0 selects the contracts branch, and every other value selects the payment branch.
     */
    public final int a;
    /**
     * The screen the selected branch acts on.
     */
    public final NavigableFragment b;

    public TypedPaymentObserver(NavigableFragment navigableFragment, int i) {
        this.a = i;
        this.b = navigableFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.a;
        if (i == 0) {
            Boolean bool = (Boolean) obj;
            // Null or FALSE does nothing in this branch.
            if (Boolean.TRUE.equals(bool)) {
                ((CreditCardContractsFragment) this.b).handleSelection(7);
            }
        } else {
            Boolean bool2 = (Boolean) obj;
            if (Boolean.FALSE.equals(bool2)) {
                AppToAppPaymentFragment appToAppPaymentFragment = (AppToAppPaymentFragment) this.b;
                // Both conditions must hold: no stored payment details, and a failure recorded by
                // TypedQrObserver's null-response branch.
                if (appToAppPaymentFragment.paymentDetails == null && appToAppPaymentFragment.paymentFailed) {
                    // A logged-in user goes back one screen. Otherwise the app logs out and
                    // restarts.
                    if (appToAppPaymentFragment.isLoggedIn) {
                        appToAppPaymentFragment.popBack();
                    } else {
                        LoginHelper.logoutAndRestart(appToAppPaymentFragment.getContext());
                    }
                }
            }
        }
    }
}
