/*
 * Immutable pair of a received intent and its timestamp, which SmsEventHandler checks for
 * freshness.
 */
package app.sms;

import android.content.Intent;

public final class SmsRetrievalEvent {
    public final long timestamp;
    public final Intent intent;

    public SmsRetrievalEvent(long timestamp, Intent intent) {
        this.timestamp = timestamp;
        this.intent = intent;
    }
}
