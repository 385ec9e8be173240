/*
 * Daemon thread that runs queued tasks one at a time at background priority. The queue holds at
 * most 1250 tasks. Any exception from a task is dropped so the loop keeps going. Tasks reach the
 * vault through the vault field.
 */
package app.logs;

import java.util.concurrent.ArrayBlockingQueue;

public final class LogWorkerThread<T> extends Thread {
    public final ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(1250);
    public final SyviTia vault;

    public LogWorkerThread(SyviTia data) {
        this.vault = data;
        this.setDaemon(true);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);

        while(true) {
            try {
                Runnable task = this.queue.take();
                task.run();
            } catch (Exception e) {
            }
        }
    }
}
