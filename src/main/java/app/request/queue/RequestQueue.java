/*
 * Runs Operation requests one at a time on a background thread. addRequest puts a request at the
 * front of pending, and startProcessing starts a worker that takes requests from the front until
 * the list is empty or running turns false. processRequest executes each request and, from its
 * status and result, stops, retries, requeues, cancels everything or moves it to deferred. Access
 * to pending and deferred is synchronized on pending.
 */
package app.request.queue;

import app.logging.AppLog;
import app.transaction.Operation;
import push.PushSessionManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Request Queue
 */
public final class RequestQueue {

    public final PushSessionManager client;
    /**
     * Requests waiting to run; the worker takes from the front, and addRequest also inserts at the
     * front.
     */
    public final LinkedList pending;
    /**
     * Requests that were cancelled or finished with a result other than ordinal 0; items are only
     * added here.
     */
    public final LinkedList deferred;
    /**
     * True while a worker thread is running; false also tells the worker to stop after its current
     * request.
     */
    public final AtomicBoolean running;

    public String errorCode;
    public Operation currentRequest;

    public RequestQueue(PushSessionManager client) {
        this.client = client;
        pending = new LinkedList();
        deferred = new LinkedList();
        running = new AtomicBoolean(false);
    }

    /**
     * Newest first: adding A and then B runs B before A. A request already present by equals is
     * not added again.
     */
    public final void addRequest(Operation request) {
        synchronized (pending) {
            if (!pending.contains(request)) {
                pending.addFirst(request);
            }
        }
    }


    /**
     * Stops the worker after its current request, cancels that request, and moves every waiting
     * request to deferred.
     */
    public final void cancelAll() {
        running.set(false);

        Operation current = currentRequest;
        if (current != null) {
            current.reset();
            current.cancel();
        }

        // Cancel all requests that is waiting
        synchronized (pending) {
            Iterator itr = pending.iterator();
            while (itr.hasNext()) {
                Operation request = (Operation) itr.next();
                request.cancel();
                deferred.add(request);
            }

            pending.clear();
        }

    }

    /**
     * Runs on the worker thread and blocks it. A SENT or SUCCESS request with result ordinal 0
     * ends processing, and any other result goes to deferred.
     */
    public final void processRequest(final Operation operation) {

        operation.execute();

        if (operation.getStatus() == CommandStatus.SENT
                || operation.getStatus() == CommandStatus.SUCCESS) {

            switch (operation.getResult().ordinal()) {
                case 0:
                    running.set(false);
                    break;
                default:
                    synchronized (pending) {
                        deferred.add(operation);
                    }
                    break;
            }

        } else {

            // Response ordinals: 1 is an error, 0 is a retry, and 2 cancels all; any other value
            // defers the request.
            switch (operation.getResponse().ordinal()) {
                case 1:
                    // Error: stop and put the request back at the front
                    running.set(false);
                    errorCode = operation.getErrorCode();
                    // Inserted at the front, so with running false it will be the first request
                    // when processing starts again.
                    addRequest(operation);
                    break;
                case 0:
                    // Retry after the request's delay
                    try {
                        AppLog.logger.debug("Retry Interval " + operation.getRetryCount());
                        // getRetryCount is used as the sleep in milliseconds. The call then
                        // recurses, so it repeats while the response stays at ordinal 0.
                        Thread.sleep(operation.getRetryCount());
                    } catch (InterruptedException e) {
                        AppLog.logger.error(e, "Error in retry delay time");
                    }
                    processRequest(operation);
                    break;
                case 2:
                    cancelAll();
                    break;
                default:
                    synchronized (pending) {
                        deferred.add(operation);
                    }
                    break;
            }
        }
    }

    /**
     * Does nothing while running is true, and it clears the last error code before starting a new
     * worker.
     */
    public final void startProcessing() {

        if (!running.get()) {
            running.set(true);
            errorCode = null;

            Thread thread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    // This isEmpty check runs outside the lock, so the check inside the lock below
                    // is repeated.
                    while (!pending.isEmpty() && running.get()) {

                        synchronized (pending) {
                            // cancelAll may have emptied the list since the check above
                            if (pending.isEmpty()) {
                                break;
                            }
                            currentRequest = (Operation) pending.getFirst();
                            pending.removeFirst();
                        }

                        processRequest(currentRequest);
                        currentRequest = null;
                    }

                    running.set(false);

                    // The code is read through the client's queue, and a "401" there makes the
                    // client enqueue its default task after this worker stops.
                    String code = client.requestQueue.errorCode;
                    if (code != null && code.equals("401")) {
                        client.enqueueDefaultTask();
                    }
                }
            });
            thread.start();
        }
    }
}
