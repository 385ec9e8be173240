/*
 * Observes a flow's error LiveData. Whatever error value arrives, the notification history
 * fragment's push state is reset to 0.
 */
package app.campaign;

import androidx.lifecycle.Observer;

public final class ErrorObserver implements Observer {
    public final NotificationHistoryFragment host;

    public ErrorObserver(NotificationHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        Throwable error = (Throwable) obj;

        host.setPushState(0);
    }
}
