/*
 * Carries a card outcome as three byte arrays, a StatusCode and a ContactlessStatus, all held in
 * public fields that callers set.
 */
package app.transaction2;

import model.ContactlessStatus;
import model.StatusCode;

import outcome.CardOutcome;

import util.ConfigFactory;
import app.util3.ByteArray;

public final class TransactionInformation implements CardOutcome {
    public ByteArray first;
    public ByteArray second;
    public ByteArray third;
    public StatusCode outcome;
    public ContactlessStatus verdict;

    @Override
    public final String toString() {
        ConfigFactory.getInstance().getClass();
        StringBuilder sb = new StringBuilder();
        ByteArray hexBytes = this.first;
        if (hexBytes != null) {
            hexBytes.toHex();
        }
        ByteArray hexBytes2 = this.second;
        if (hexBytes2 != null) {
            hexBytes2.toHex();
        }
        ByteArray hexBytes3 = this.third;
        if (hexBytes3 != null) {
            hexBytes3.toHex();
        }
        // The returned text is always this fixed name and never includes the field values.
        sb.append("TransactionInformation");
        return sb.toString();
    }
}
