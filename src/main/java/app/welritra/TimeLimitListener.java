/*
 * Forwards an APDU timer's time-limit expiry to the engine listener reached through the
 * transaction context given at construction.
 */
package app.welritra;

import util.ApduTimer;

public final class TimeLimitListener implements ApduTimer.Listener {
    public final TransactionContext source;

    public TimeLimitListener(TransactionContext transactionContext) {
        this.source = transactionContext;
    }

    @Override
    public final void onNotReceivedWithinTimeLimit() {
        this.source.engine.listener.onNotReceivedApduWithinTimeLimit();
    }
}
