/*
 * Contactless channel transaction: it reports the CONTACTLESS channel, starts with an UNKNOWN
 * action status and picks which AID list to offer from the processor's pending flag. The
 * previous-tap context is static, so every instance reads and writes the same one.
 */
package transaction;

import app.emv.transaction.PreviousTapContext;
import app.transaction2.ContactTransaction;
import common.ConfigFactory;
import app.util3.ByteArray;
import input.CdolEntry;
import java.util.ArrayList;
import java.util.List;
import model.ChannelType;
import model.TransactionAction;

/**
 * Contactless transaction.
 *
 * <p>Keeps one shared {@link PreviousTapContext}: {@link #setConfig(PreviousTapContext)}
 * stores it only when none is held, {@link #reset()} clears it.
 */
public final class ContactlessTransaction extends TransactionBase {

    public List<CdolEntry> records;
    public TransactionAction status;
    public ByteArray primaryApdu;
    public ByteArray secondaryApdu;

    public static PreviousTapContext sharedConfig;

    public ContactlessTransaction() {
        status = TransactionAction.UNKNOWN;
    }

    public static void reset() {
        sharedConfig = null;
        ConfigFactory.getInstance();
    }

    /**
     * Only the first context given after a reset is kept. Later calls leave it unchanged until
     * reset() sets it back to null.
     */
    public static void setConfig(PreviousTapContext ctx) {
        ConfigFactory.getInstance();
        if (sharedConfig == null) {
            sharedConfig = ctx;
        }
    }

    @Override
    public final ChannelType getTransactionType() {
        return ChannelType.CONTACTLESS;
    }

    /**
     * This casts transactionProcessor to ContactTransaction, so any other processor type throws
     * ClassCastException. When pending is true it returns the profile's pending AIDs, otherwise
     * its contact AIDs.
     */
    public final ArrayList getAidList() {
        return ((ContactTransaction) transactionProcessor).pending
                ? cardDataSet.profile.pendingAids.list.entries
                : cardDataSet.profile.contactAids.list.entries;
    }
}
