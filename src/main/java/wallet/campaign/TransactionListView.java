package wallet.campaign;

/**
 * What the pay dashboard table holds as its adapter: the transaction list presenter
 * (TransactionListPresenter), read back by PayDashboardTableContainerView.
 */
public interface TransactionListView {
}
