/*
 * Queues a task on the service after checkOnWorkerThread and checkInitialized. The pending list is
 * created on first use, and the service is then asked to run its pending tasks.
 */
package app.measurement;

import java.util.ArrayList;

public final class ListenerRegistrationTask implements Runnable {

    public final ApiMaxLevel service;
    public final Runnable task;

    public ListenerRegistrationTask(ApiMaxLevel service, Runnable task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public final void run() {
        ApiMaxLevel service = this.service;
        service.checkOnWorkerThread();
        service.checkInitialized();
        if (service.pendingTasks == null) {
            service.pendingTasks = new ArrayList<>();
        }
        service.pendingTasks.add(this.task);
        service.runPendingTasks();
    }
}
