/*
 * Runs submitted handler tasks one at a time on a background loop and lets callers wait until none
 * are outstanding. submit raises the shared pending count and queues a Task. The loop takes tasks
 * in FIFO order and runs each one under the write lock. Task.run lowers the count whether the
 * handler returns or throws.
 */
package io.codevo.sealmfa;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class WorkQueue {
    /**
     * These fields are static, so every instance shares one queue and one count.
     */
    public static final LinkedBlockingQueue<Task<?>> queue = new LinkedBlockingQueue<>();
    public static final AtomicInteger pendingCount = new AtomicInteger(0);

    public static AtomicInteger getPendingCount() {
        return pendingCount;
    }

    public static final ReadWriteLock lock = new ReentrantReadWriteLock(true); // fair

    public static volatile WorkQueue instance;
    /**
     * state is checked only after a task has been taken and run, so terminate ends the loop after
     * the next task rather than at once.
     */
    public Thread.State state = Thread.State.RUNNABLE;

    public WorkQueue() {
        // Consume queued tasks on the shared executor
        SealMfaTaskExecutor.executor.execute(() -> runLoop());
    }

    /**
     * The volatile field lets the unsynchronized first check see a fully constructed instance. The
     * lock ensures that this path creates only one instance and starts only one loop.
     */
    public static WorkQueue getInstance() {
        if (instance == null) {
            synchronized (WorkQueue.class) {
                if (instance == null) {
                    instance = new WorkQueue();
                }
            }
        }
        return instance;
    }

    public void terminate() {
        this.state = Thread.State.TERMINATED;
    }

    public final void runLoop() {
        do {
            try {
                Task<?> task = queue.take();
                try {
                    lock.writeLock().lock();
                    task.run();
                } catch (Throwable t) {
                    Logger4.log("$SM00$", t);
                } finally {
                    lock.writeLock().unlock();
                }
            } catch (InterruptedException e) {
                Logger4.log("$SM01$", e);
            }
        } while (state != Thread.State.TERMINATED);
    }

    public static class Task<T> {
        public final Handler2<T> handler;
        public final T value;

        public Task(Handler2<T> handler, T value) {
            this.handler = handler;
            this.value = value;
        }

        public void run() {
            try {
                handler.handle(value);
            } finally {
                WorkQueue.getPendingCount().decrementAndGet(); // ✅ Decrease when task completes
            }
        }
    }

    public <T> void submit(Handler2<T> handler, T value) throws InterruptedException {
        // Counting before offer means awaitIdle can never see zero while this task is still
        // waiting in the queue.
        pendingCount.incrementAndGet(); // ✅ Increase *before* task is queued
        queue.offer(new Task<>(handler, value));
    }

    public void awaitIdle() {
        while (pendingCount.get() > 0) {
            try {
                // While a task runs, the loop holds the write lock, so this acquisition waits
                // until that task finishes.
                lock.readLock().lock();
            } catch (Throwable t) {
                Logger4.log("$SM03$", t);
            } finally {
                lock.readLock().unlock();
            }
        }
    }
}
