package app.telemetry;

import app.cards.ui2.CallbackHandlerInternals;
import plate.detail.TaggedDispatchCallback;
import app.logging3.RemoteLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

/** Pushes buffered log events of a given time window to the remote log collector. */
public final class DataSyncTask implements Runnable {

    public final String token;
    public final long fromTime;
    public final long toTime;

    public DataSyncTask(String token, long fromTime, long toTime) {
        this.token = token;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public final void run() {
        long fromTime = this.fromTime;
        long toTime = this.toTime;
        LinkedHashMap<String, TaggedLogger> loggerStore = AppLogger.loggers;
        // Does nothing unless an "LV" logger is registered.
        if (loggerStore.containsKey("LV")) {
            try {
                TaggedLogger entry = loggerStore.get("LV");
                if (entry != null) {
                    RemoteLogger logger = RemoteLogger.getInstance(entry.tag);
                    if (logger != null) {
                        // The endpoint is the session id followed by the tag, with no separator.
                        String endpointUrl = AppLogger.sessionId + AppLogger.TAG;
                        Date fromDate = new Date(fromTime);
                        Date toDate = new Date(toTime);
                        // When both bounds are non-positive, the upload runs with no time window.
                        if (fromTime <= 0 && toTime <= 0) {
                            logger.upload(new URL(endpointUrl), this.token, new TaggedDispatchCallback(4, endpointUrl));
                        } else {
                            // A missing start becomes 30 days before now, and a missing end
                            // becomes now.
                            if (fromTime <= 0) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, -30);
                                fromDate = calendar.getTime();
                            }
                            if (toTime <= 0) {
                                Calendar calendar2 = Calendar.getInstance();
                                toDate = calendar2.getTime();
                            }
                            logger.dispatch(new URL(endpointUrl), null, this.token, fromDate, toDate, new CallbackHandlerInternals(endpointUrl));
                        }
                    }
                }
            } catch (MalformedURLException e) {
                // An invalid endpoint skips the upload.
            }
        }
    }
}
