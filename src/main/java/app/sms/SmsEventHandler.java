/*
 * Observer base that drops null events and events older than 5000 ms, passing only fresh ones to
 * handleEvent. Because LiveData replays its last value to new observers, this keeps an old SMS
 * event from being handled again.
 */
package app.sms;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

public abstract class SmsEventHandler<T extends SmsRetrievalEvent> implements Observer {
    @Override
    public final void onChanged(Object o) {
        T event = (T) o;
        // The timestamp must come from SystemClock.uptimeMillis, the clock it is compared against.
        // For example, an event stamped 10000 is handled until uptime 14999.
        if (event != null && event.timestamp + 5000 > SystemClock.uptimeMillis()) {
            T sms = event;
            handleEvent(sms);
        }
    }

    /**
     * @param event event data to be handled
     */
    public abstract void handleEvent(T event);
}
