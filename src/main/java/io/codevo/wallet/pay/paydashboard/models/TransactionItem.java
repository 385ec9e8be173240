/*
 * Base for transaction list entries, which report their row kind through getType using these
 * constants.
 */
package io.codevo.wallet.pay.paydashboard.models;

public abstract class TransactionItem {

    public static final int TYPE_HEADER = 100;
    public static final int TYPE_ITEM = 101;
    public static final int TYPE_DIVIDER = 102;

    public abstract int getType();
}
