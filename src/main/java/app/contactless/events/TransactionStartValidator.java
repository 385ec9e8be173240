/*
 * Overrides d_2's a to return the data argument unchanged, ignoring other, and b to log only start
 * and end markers for onTransactionStarted.
 */
package app.contactless.events;

import logging.Logger;

import com.sylatix.mpsdk.implementation.d_2;

public final class TransactionStartValidator extends d_2 {
    @Override
    public final byte[] a(byte[] data, byte[] other) {
        return data;
    }

    @Override
    public final void b() {
        Logger.log(this, "**** onTransactionStarted");
        Logger.log(this, "#### onTransactionStarted");
    }
}
