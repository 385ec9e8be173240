/*
 * Runs tasks on workers that subclasses create. scheduleDirect and scheduleDirectDelayed create a
 * new worker for each call and wrap the task in a ScheduledRunnable tied to that worker. They then
 * schedule the wrapper and return it as the task's Disposable. Once the task has run, whether it
 * returned or threw, the wrapper disposes its worker, so each direct task owns its worker for one
 * run.
 */
package reactive;

import java.util.concurrent.TimeUnit;

import rx.disposables.Disposable;
import plugins.RxPlugins;
import schedulers.NewThreadWorker;

public abstract class Scheduler {

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public Thread runThread;
        public final Runnable delegate;
        public final Worker2 worker;

        public ScheduledRunnable(Runnable runnable, Worker2 worker2) {
            this.delegate = runnable;
            this.worker = worker2;
        }

        public final void run() {
            // Recorded so that dispose can tell whether it is called from inside the task; cleared
            // in finally after disposing.
            this.runThread = Thread.currentThread();
            try {
                this.delegate.run();
            } catch (Throwable th) {
                // The error is reported to RxPlugins and still propagates to the thread running
                // the task.
                RxPlugins.onError(th);
                throw th;
            } finally {
                dispose();
                this.runThread = null;
            }
        }

        public final void dispose() {
            // From the task's own thread on a NewThreadWorker, disposal uses executor.shutdown,
            // which does not interrupt the running task, and the disposed flag makes a repeat call
            // do nothing. Any other thread or worker type falls through to worker.dispose.
            if (this.runThread == Thread.currentThread()) {
                Worker2 worker2 = this.worker;
                if (worker2 instanceof NewThreadWorker) {
                    NewThreadWorker newThreadWorker = (NewThreadWorker) worker2;
                    if (!newThreadWorker.disposed) {
                        newThreadWorker.disposed = true;
                        newThreadWorker.executor.shutdown();
                        return;
                    }
                    return;
                }
            }
            this.worker.dispose();
        }

        public final boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }

    public static abstract class Worker2 implements Disposable {
        public void schedule(Runnable runnable) {
            // Zero delay means run as soon as the worker can. The Disposable returned by
            // scheduleDelayed is dropped here, so a caller of schedule cannot cancel the task.
            scheduleDelayed(runnable, 0, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit);
    }

    public Disposable scheduleDirect(Runnable runnable) {
        return scheduleDirectDelayed(runnable, 0, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirectDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        Worker2 createWorker = createWorker();
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, createWorker);
        createWorker.scheduleDelayed(scheduledRunnable, j, timeUnit);
        return scheduledRunnable;
    }

    public abstract Worker2 createWorker();

    // Reads the drift tolerance settings; the converted value is not kept.
    static {
        // Long.getLong falls back to 15 when the property is absent or not a number, and an
        // unrecognized unit falls back to minutes; for example, the defaults give 15 minutes,
        // which is 900000000000 nanoseconds.
        long j = Long.getLong("rx3.scheduler.drift-tolerance", 15L);
        String str = System.getProperty("rx3.scheduler.drift-tolerance-unit", "minutes");
        if ("seconds".equalsIgnoreCase(str)) {
            TimeUnit.SECONDS.toNanos(j);
        } else if ("milliseconds".equalsIgnoreCase(str)) {
            TimeUnit.MILLISECONDS.toNanos(j);
        } else {
            TimeUnit.MINUTES.toNanos(j);
        }
    }
}
