/*
 * Runnable that sends logs through the RemoteLogger for the given server. If either date bound is
 * positive it dispatches a date range; otherwise it uploads without one. Every error, including a
 * bad URL, is logged and never thrown.
 */
package app.telemetry;

import app.garlezo.FragmentActionListenerInternals;
import app.logging3.RemoteLogger;
import plate.detail.TaggedEventListener;

import java.net.URL;
import java.util.Date;

public final class UploadTask2 implements Runnable {
     public final String log_server;
     public final String token;
     /**
      * Start and end in epoch milliseconds; 0 or less means unset.
      */
     public final long fdate;
     public final long ldate;


    public UploadTask2(long fromDate, long toDate, String token, String logServer) {
        this.token = token;
        this.log_server = logServer;
        this.fdate = fromDate;
        this.ldate = toDate;
    }

    @Override
    public final void run() {
        String log_server = this.log_server;

        try {
           RemoteLogger instance = RemoteLogger.getInstance(log_server);
           // An unknown server only produces a debug line that names the server.
           if (instance == null) {
             AppLogger.logDebug("#OLOG08#" + log_server, null);
           } else {
            // The URL is built from the session id followed by the tag; a MalformedURLException
            // from new URL is caught below.
            String id = AppLogger.sessionId + AppLogger.TAG;
            long flDate = this.fdate;
            long llDate = this.ldate;
            // One positive bound is enough to choose the ranged call; the missing bound gets a
            // default. For example, fdate 0 and ldate 5000 gives a start 30 days before now and an
            // end of 5000.
            if (flDate > 0L || llDate > 0L) {
               if (flDate <= 0L) {
                  // default start: 30 days back
                  flDate = System.currentTimeMillis() - 2592000000L;
               }

               // A missing end defaults to the current time.
               if (llDate <= 0L) {
                  llDate = System.currentTimeMillis();
               }
               instance.dispatch(new URL(id), null, this.token, new Date(flDate), new Date(llDate), new TaggedEventListener(5, id));
            } else {
               instance.upload(new URL(id), this.token, new FragmentActionListenerInternals(4, id));
            }
           }
        }  catch (Throwable e) {
              // Logs and swallows every Throwable, so the executing thread is never ended by a
              // failed upload.
              AppLogger.logError("#OLOG07#", e);
        }
    }
}
