/*
 * Inter-app launch listener bound to a card menu fragment; it only stores that owner.
 */
package card.menu;

import installment2.InterAppLauncher;

public final class PaymentOwnerListener implements InterAppLauncher.LaunchListener {
    public final CardMenuFragment owner;

    public PaymentOwnerListener(CardMenuFragment owner) {
        this.owner = owner;
    }
}
