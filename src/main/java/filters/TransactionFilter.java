package filters;

/**
 * Which card's transactions a statement list shows (StatementFragment.applyFilter switches on the order): all,
 * the main card's, the supplementary cards' or the virtual card's.
 */
public enum TransactionFilter {
    ALL,
    MAIN,
    SUPP,
    VIRTUAL
}
