package app.masterpass.ui;

import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;

/**
 * Actions of the payment card list (dradelin.PaymentCardAdapter) that its rows hand to the screen
 * showing the list.
 */
public interface CardActionsHandler {

    /** The empty bank-card section's button: apply for a card. */
    void openCardApplication();

    /** The "add new card" row. */
    void addNewCard();

    /** The other-bank Masterpass section's button: reload the card state. */
    void refreshCardState();

    /** A Masterpass card's delete icon: ask before deleting the card. */
    void confirmDeleteCard(MasterPassCardModel card);
}
