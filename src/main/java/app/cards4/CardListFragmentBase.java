package app.cards4;

/**
 * The screens that the pages of the cards tab ask CardListFragment.openScreen to open.
 */
public enum CardListFragmentBase {
    CardTransactionList,
    CardMenu,
    QuabeNex,
    InstallmentAndPostponement,
    CreditCardTransactionDetail,
    DebitCardTransactionDetail,
    PrepaidCardTransactionDetail
}
