/*
 * Carries the result of a contactless transaction as an immutable ResponseData: an outcome,
 * terminal information, transaction information and a transaction identifier, each set once by the
 * constructor. Its toString formats every field, with null replaced by an empty string, but the
 * text it returns never includes any field content.
 */
package app.payment.cryptogram;

import transaction.TransactionStatus;

import app.crypto.ResponseData;
import app.util3.ByteArray;
import transaction.info.TerminalInformation;
import transaction.info.TransactionInformation;
import app.binding.amount.PaymentUtils;

public final class ContactlessLog implements ResponseData {
    public final TransactionStatus transactionOutcome;
    public final TerminalInformation terminalInformation;
    public final TransactionInformation transactionInformation;
    public final ByteArray transactionId;

    /**
     * Stores each argument as given with no checks, so any field may be null.
     */
    public ContactlessLog(TransactionStatus transactionOutcome, TerminalInformation terminalInformation, TransactionInformation transactionInformation, ByteArray transactionId) {
        this.transactionOutcome = transactionOutcome;
        this.terminalInformation = terminalInformation;
        this.transactionInformation = transactionInformation;
        this.transactionId = transactionId;
    }

    @Override
    public final String toString() {
        PaymentUtils.getCachedConfig();
        Object[] objArr = new Object[1];
        // A null outcome is formatted as an empty string rather than the text null.
        Object obj = this.transactionOutcome;
        if (obj == null) {
            obj = "";
        }
        objArr[0] = obj;
        // Formatted results are discarded; only the fixed name is returned.
        String.format("MChipContactlessLog = [mTransactionOutcome=%s", objArr);
        String.format("mTerminalInformation=%s", this.terminalInformation == null ? "" : this.terminalInformation);
        String.format("mTransactionInformation=%s", this.transactionInformation == null ? "" : this.transactionInformation);
        String.format("mTransactionId=%s", this.transactionId == null ? "" : this.transactionId);
        return "MchipContactlessLog";
    }
}
