package campaign;

/**
 * The listener a pay dashboard table holds (PayDashboardTableView.listener); the screen hands in its
 * ViewActionHandler, which the table container casts back to adjust its margins.
 */
public interface TransactionListListener {
}
