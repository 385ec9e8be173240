/*
 * Entry point for the encrypted log: init registers one instance under a fixed key, and
 * getInstance returns that instance or a shared NoOpSyviTia whose log does nothing. A real
 * instance owns a LogWriterThread backed by a LogFileManager. Its log method starts that thread on
 * first use and queues each non-empty, timestamped line as a LogLineWriteTask.
 */
package syvitia;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyviTia {
    public static final String prefsName = new String(new byte[]{(byte) 397132, (byte) 3919, (byte) 1863, (byte) 342,
            (byte) 66113, (byte) 55125, (byte) 1220940, (byte) 31001684});
    /**
     * Holds at most one entry, under the key that init and getInstance both use.
     */
    public static final HashMap<String, SyviTia> instances = new HashMap<>();
    public static NoOpSyviTia fallbackInstance;

    public static final class NoOpSyviTia extends SyviTia {
        @Override
        public final void log(String message) {}
    }

    public static SyviTia getInstance() {
        SyviTia instance;
        synchronized (SyviTia.class) {
            instance = instances.get("U0VBTA");
        }
        if (instance != null) {
            return instance;
        }
        // The fallback is created lazily under the class lock, so callers that find no instance
        // share one NoOpSyviTia.
        if (fallbackInstance == null) {
            synchronized (SyviTia.class) {
                //double check locking
                if (fallbackInstance == null) {
                    fallbackInstance = new NoOpSyviTia();
                }
            }
        }
        return fallbackInstance;
    }

    /**
     * A second call keeps the first instance; a failure while building it is swallowed, which
     * leaves getInstance on the no-op path.
     */
    public static synchronized void init(Context context, byte[] rsaPublicKey) {
        try {
            if (!instances.containsKey("U0VBTA")) {
                instances.put("U0VBTA", new SyviTia(context, rsaPublicKey));
            }
        } catch (Exception ignored) {}
    }

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final LogWriterThread<String> worker;

    public SyviTia(Context context, byte[] rsaPublicKey) {
        LogFileManager manager = new LogFileManager(context, rsaPublicKey);
        this.worker = new LogWriterThread<>(manager);
        this.worker.setUncaughtExceptionHandler(new CrashHandler());
    }

    public SyviTia() {
        this.worker = null;
    }

    public void log(String message) {
        // compareAndSet lets exactly one caller start the thread, because Thread.start on a
        // started thread throws.
        if (started.compareAndSet(false, true)) {
            worker.start();
        }

        if (message != null && !message.isEmpty()) {
            // The line is the current time in milliseconds, a space and the message.
            String line = System.currentTimeMillis() + " " + message;
            if (line != null) {
                LogLineWriteTask task = new LogLineWriteTask(worker, line, 3, false);
                // offer returns false without waiting when 1250 tasks are already queued, and the
                // line is then dropped.
                worker.taskQueue.offer(task);
            }
        }
    }

}
