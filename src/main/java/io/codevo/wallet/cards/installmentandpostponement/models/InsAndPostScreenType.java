package io.codevo.wallet.cards.installmentandpostponement.models;

/**
 * FROM_CARD_MENU: Screen opened from card menu.
 * FROM_CARD_TRANSACTION: Screen opened from a card transaction.
 * FROM_LAST_TRANSACTION: Screen opened from a last transaction.
 */
public enum InsAndPostScreenType {
    /**
     * Only the two transaction entries lead to the input screen; FROM_CARD_MENU leads to the list.
     */
    FROM_CARD_MENU,
    FROM_CARD_TRANSACTION,
    FROM_LAST_TRANSACTION
}
