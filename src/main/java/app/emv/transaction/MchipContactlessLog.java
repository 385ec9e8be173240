/*
 * Groups the outcome records of a contactless transaction with a key, a card outcome and a byte
 * array, all fixed at construction. The constructor takes the default implementations but stores
 * them under their interface types, and toString returns only the class name.
 */
package app.emv.transaction;

import api.CardOutcome;
import api.SecureDataKey;
import elements.ContactlessOutcome;
import impl.DefaultCardOutcome;
import impl.DefaultSecureDataKey;
import app.util3.ByteArray;

public class MchipContactlessLog {
    public final ContactlessOutcome[] records;
    public final SecureDataKey dataSource;
    public final CardOutcome config;
    public final ByteArray builder;

    public MchipContactlessLog(ContactlessOutcome[] records, DefaultSecureDataKey dataSource, DefaultCardOutcome config, ByteArray builder) {
        this.records = records;
        this.dataSource = dataSource;
        this.config = config;
        this.builder = builder;
    }

    @Override
    public String toString() {
        util.ConfigFactory.get();
        return "MchipContactlessLog";
    }
}
