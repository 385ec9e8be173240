/*
 * Keeps one logger per tag in a static map. Each logger writes timestamped lines to a SyviTia
 * through a single TaskQueueThread that starts on the first log call. Uploads queue an optional
 * metadata post and a log upload task on the same worker, so they run after the lines already
 * queued. Tags that were never initialized get a shared no-op logger, so callers can log before or
 * without setup.
 */
package app.logging3;

import app.creditcard.CallbackDispatcher;
import app.text.layout.ExceptionLogger;

import Q0.ListItemCallback;

import android.content.Context;

import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLSocketFactory;

public class RemoteLogger {

    public static final String logTag;
    public final TaskQueueThread<String> worker;
    /**
     * Guards the one-time start of the worker thread, which begins on the first log call rather
     * than at construction.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final String appId;
    public final ValueProvider<SSLSocketFactory> sslFactory;
    /**
     * Last session id queued for upload, and a later request with the same id is dropped.
     */
    public String lastSent;

    public static final HashMap<String, RemoteLogger> instances;

    static {
        instances = new HashMap<>();
        byte[] bytes1 = {(byte) 397132, (byte) 3919, (byte) 1863, (byte) 342, (byte) 66113, (byte) 55125, (byte) 1220940, (byte) 31001684};
        logTag = new String(bytes1);
    }

    /**
     * Lines go to a SyviTia through a single worker thread. Without a factory, a
     * CallbackDispatcher built from server supplies the SSL socket factory.
     */
    public RemoteLogger(Context context, byte[] pubkey, String tag, long byteLimit, final String server, final String appId, final ValueProvider<SSLSocketFactory> factory) {
        this.worker = new TaskQueueThread<>(new SyviTia(context, tag, pubkey, byteLimit));
        this.worker.setUncaughtExceptionHandler(new CrashHandler());
        this.appId = appId;
        if (factory != null) {
            sslFactory = factory;
        } else {
            sslFactory = new CallbackDispatcher(2, server);
        }
    }

    /**
     * NoOpLogger relies on this constructor. With no worker, the base log and upload could not
     * run, so NoOpLogger overrides both.
     */
    public RemoteLogger() {
        this.worker = null;
        this.sslFactory = new ExceptionLogger();
        this.appId = null;
    }

    public static NoOpLogger logger;

    /**
     * Reads the map under the class lock, then creates the shared no-op logger lazily with a
     * double check.
     */
    public static RemoteLogger getInstance(String tag) {
        RemoteLogger instance;
        synchronized (RemoteLogger.class) {
            instance = instances.get(tag);
        }
        if (instance != null) {
            return instance;
        }
        if (logger == null) {
            synchronized (RemoteLogger.class) {
                if (logger == null) {
                    logger = new NoOpLogger();
                }
            }
        }
        return logger;
    }

    /**
     * Uses a 1,000,000-byte limit, no app id and an ExceptionLogger as the SSL factory provider.
     */
    public static synchronized void initialize(Context context, String tag, byte[] pubkey) {
        RemoteLogger.initializeWithFactory(context, tag, pubkey, 1000000L, null, new ExceptionLogger());
    }

    /**
     * Later calls for an existing tag are ignored, and construction failures are swallowed, which
     * leaves that tag on the no-op logger.
     */
    public static synchronized void initializeWithFactory(Context context, String tag, byte[] pubkey, long byteLimit, String appId, ValueProvider<SSLSocketFactory> factory) {
        try {
            if (!instances.containsKey(tag)) {
                instances.put(tag, new RemoteLogger(context, pubkey, tag, byteLimit, null, appId, factory));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes a null factory, so the constructor builds the provider from server.
     */
    public static synchronized void initializeWithHost(byte[] pubkey, String tag, String server, Context context) {
        try {
            if (!instances.containsKey(tag)) {
                instances.put(tag, new RemoteLogger(context, pubkey, tag, 1000000L, server, null, null));
            }
        } catch (Exception e) {
        }
    }

    public void log(String line) {
        if (this.started.compareAndSet(false, true)) {
            this.worker.start();
        }
        // Null or empty lines are dropped, but the worker has already been started. Each line is
        // prefixed with System.currentTimeMillis and a space.
        if (line != null && !line.isEmpty()) {
            ListItemCallback task = new ListItemCallback(this.worker, 1, Long.toString(System.currentTimeMillis()) + " " + line);
            this.worker.queue.offer(task);
        }
    }

    /**
     * Uploads with no metadata server and no date bounds, so every segment is eligible.
     */
    public void upload(URL server, String sessionId, ResultCallback callback) {
        dispatch(server, null, sessionId, null, null, callback);
    }

    public static final class NoOpLogger extends RemoteLogger {
        public NoOpLogger() {
        }

        @Override
        public final void log(String line) {
        }

        @Override
        public final void upload(URL server, String sessionId, ResultCallback callback) {
        }
    }

    /**
     * A null session id does nothing, and in that case, or for a repeated id, the callback is
     * never passed on and so never fires.
     */
    public final void dispatch(URL logServer, URL metaServer, String sessionId, Date start, Date end, ResultCallback callback) {
        if (sessionId != null) {
            if (!sessionId.equals(this.lastSent)) {
                this.lastSent = sessionId;
                if (metaServer != null) {
                    MetadataPostTask metadataTask = new MetadataPostTask(metaServer, this.sslFactory, this.appId, sessionId);
                    this.worker.queue.offer(metadataTask);
                }
                LogUploadTask uploadTask = new LogUploadTask(this.worker, logServer, sessionId, this.appId, start, end, this.sslFactory, callback);
                this.worker.queue.offer(uploadTask);
            }
        }
    }
}
