/*
 * Sends two timer events through AnalyticsTracker when run. The first carries the current
 * remainingSeconds, then the count is reset to zero and the second event reports zero.
 */
package security.keyguard;

import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.holder.Singletons;
import app.logging4.Logger2;

public final class AuthTimer implements Runnable {
    public static AuthTimer current;
    public int remainingSeconds;

    @Override
    public final void run() {
        Logger2.log(this, "**** AuthTimer started");

        sendTimerBroadcast(2070, remainingSeconds);
        remainingSeconds = 0;
        sendTimerBroadcast(2090, 0);

        Logger2.log(this, "#### AuthTimer finished");
    }

    public static void sendTimerBroadcast(int eventId, int secondsLeft) {
        // Each event is an Intent with no action, identified only by its extras.
        // Singletons.application must be set before sending.
        Intent intent = new Intent((String) null);
        intent.putExtra("event_id", eventId);
        intent.putExtra("seconds_remaining", secondsLeft);

        AnalyticsTracker.getInstance(Singletons.application).send(intent);
    }
}
