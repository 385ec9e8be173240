/*
 * Daemon worker that runs queued tasks one at a time, in order, at background priority, for as
 * long as the process lives.
 */
package syvitia;

import java.util.concurrent.ArrayBlockingQueue;

public final class LogWriterThread<T> extends java.lang.Thread {

    public final ArrayBlockingQueue<Runnable> taskQueue = new ArrayBlockingQueue<>(1250);
    public final LogFileManager fileManager;

    public LogWriterThread(LogFileManager fileManager) {
        super();
        this.fileManager = fileManager;
        setDaemon(true);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                Runnable operation = this.taskQueue.take();
                // Exceptions from a task are ignored so the loop keeps going; an Error ends the
                // thread and reaches its uncaught exception handler.
                operation.run();
            } catch (Exception ignored) {}
        }
    }
}
