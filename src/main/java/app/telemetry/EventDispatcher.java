package app.telemetry;

import android.os.Handler;

import app.callback.ListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The Octopus event registry: the listeners registered for event lists (keys) and the events that
 * arrived before any listener did (queue).
 */
public class EventDispatcher {

    public final List<ListCallback> keys = new ArrayList<>();
    public final ArrayList queue = new ArrayList();

    /**
     * Hands a copy of the events to the listener on the handler's thread, so the caller may clear
     * its list right after.
     */
    public void dispatchList(ArrayList events, Handler handler, ListCallback listener) {
        final ArrayList copy = new ArrayList(events);
        handler.post(() -> listener.onItemsLoaded(copy));
    }
}
