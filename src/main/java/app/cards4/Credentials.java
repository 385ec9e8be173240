package app.cards4;

/**
 * The host that the pages of the cards tab (CardTransactionListFragment, CardLimitFragment) open
 * their next screen through; CardListFragment is that host.
 */
public interface Credentials {

    void openScreen(CardListFragmentBase screen);
}
