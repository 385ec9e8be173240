/*
 * A list entry that wraps one transaction for display. It reports the item row type, so the list
 * can tell it apart from divider entries.
 */
package io.codevo.wallet.pay.paydashboard.models;

public class TransactionDetail extends TransactionItem {

    private WorldPayTransaction worldPayTransaction;

    public WorldPayTransaction getWorldPayTransaction() {
        return worldPayTransaction;
    }

    public void setWorldPayTransaction(WorldPayTransaction worldPayTransaction) {
        this.worldPayTransaction = worldPayTransaction;
    }

    @Override
    public int getType() {
        return TYPE_ITEM;
    }
}
