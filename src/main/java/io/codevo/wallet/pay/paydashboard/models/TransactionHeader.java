package io.codevo.wallet.pay.paydashboard.models;

/**
 * A date row that opens a group of transactions of the same day (the list callbacks add one for
 * each new date). It is always reported as TYPE_HEADER.
 */
public class TransactionHeader extends TransactionItem {

    private String dateString;

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
