/*
 * A list entry with no data that reports the divider row type.
 */
package io.codevo.wallet.pay.paydashboard.models;

public class TransactionDivider extends TransactionItem {


    @Override
    public int getType() {
        return TYPE_DIVIDER;
    }
}
