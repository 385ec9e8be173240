package app.logger;

import android.os.HandlerThread;
import android.util.Log;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

/** The payment layer's shared logger (AppLog.logger): formatted lines to the Android log. */
public final class Logger2 {

    private static final String TAG = "Logger2";

    /** The log thread and queue that PaymentSessionManager.setCallbackHandler replaces. */
    public static HandlerThread thread;
    public static AbstractCollection queue;

    public void log(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void error(Throwable e, String format, Object... args) {
        Log.e(TAG, args == null || args.length == 0 ? format : String.format(format, args), e);
    }

    public void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    /** Pending entries for the callback handler. */
    public static final class LogQueue extends ArrayDeque<Object> {
        public final Object handler;

        public LogQueue(Object handler) {
            this.handler = handler;
        }
    }

    /** The thread that hands log entries to the callback handler. */
    public static final class LogThread extends HandlerThread {
        public final Object handler;

        public LogThread(Object handler) {
            super("Logger2");
            this.handler = handler;
        }
    }
}
