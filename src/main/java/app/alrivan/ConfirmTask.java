/*
 * Acts as a card-only picker callback for AlriVanCardFragment. Item clicks are ignored, and
 * clearing the selection opens the card and account selection screen with both result listeners
 * pointing back to the same fragment.
 */
package app.alrivan;

import app.payment.picker.AccountItem;
import app.payment.picker.AccountSelectCallback;

import payment.qr.PaymentCardSelectionFragment;

public final class ConfirmTask extends AccountSelectCallback {

    @Override
    public final boolean isAccountPicker() {
        return false;
    }

    @Override
    public final boolean isCardPicker() {
        return true;
    }

    @Override
    public final void onItemClick(Object item, AccountItem accountItem) {
    }

    @Override
    public final void onSelectionCleared() {
        AlriVanCardFragment fragment = this.owner;
        // Passes all cards and the accounts with the current account index (pendingCount) and
        // card index (pendingIndex). Mode is the current tab.
        PaymentCardSelectionFragment selectionFragment = PaymentCardSelectionFragment.newInstanceWithCardsAndAccounts(fragment.displayedCardItems, fragment.cardItems, fragment.pendingCount, fragment.pendingIndex);
        // Opening on the current tab means that after an account choice the screen starts on the
        // account tab (1), and after a card choice on the card tab (0).
        selectionFragment.mode = fragment.selectionOffset;
        selectionFragment.cardListener = new CardSelectedListener(fragment);
        selectionFragment.sectionListener = new DestinationSelectedListener(fragment);
        fragment.navigateTo(selectionFragment, 1);
    }
    public ConfirmTask(AlriVanCardFragment owner) {
        this.owner = owner;
    }
    public final AlriVanCardFragment owner;
}
