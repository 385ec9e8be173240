/*
 * Cancel callback for the card payment dialog that only records a Cancel analytics event through
 * the owning menu fragment.
 */
package card.menu;

import io.codevo.wallet.common.util.DialogUtils;

public final class PaymentCancelListener implements DialogUtils.CancelListener {
    public final CardMenuFragment owner;

    public PaymentCancelListener(CardMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        owner.trackEvent("CreditCardPayment", "Kart İşlemleri Menü", "Cancel");
    }
}
