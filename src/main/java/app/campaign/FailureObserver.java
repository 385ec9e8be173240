/*
 * Observes error values from a flow started for a campaign notification. Each value resets the
 * history fragment's push state to 0.
 */
package app.campaign;

import androidx.lifecycle.Observer;

public final class FailureObserver implements Observer {
    public final NotificationHistoryFragment host;

    public FailureObserver(NotificationHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        Throwable error = (Throwable) obj;

        host.setPushState(0);
    }
}
