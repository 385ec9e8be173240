/*
 * A daemon thread that takes Runnables from a queue bounded at 1250 and runs them one at a time,
 * forever, at background priority 10. A task's exception is swallowed and the loop continues.
 */
package app.logging3;

import java.util.concurrent.ArrayBlockingQueue;

public final class TaskQueueThread<T> extends Thread {
    public final ArrayBlockingQueue<Runnable> taskQueue;
    public final SyviTia syviTia;
    public TaskQueueThread(SyviTia syviTia) {
        this.taskQueue = new ArrayBlockingQueue<>(1250);
        this.syviTia = syviTia;
        setDaemon(true);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(10);
        while (true) {
            try {
                taskQueue.take().run();
            } catch (Exception e) {
            }
        }
    }
}
