/*
 * Packs one deferred action into a Runnable, where kind picks the action and the untyped payload
 * and target slots are cast to what that kind expects. Kinds 0 to 5 hand a timestamp to a
 * dispatcher, deliver a list to a callback, complete a result future, set or clear a service
 * property, reset data on the remote service, or finish a service connection. Any other kind
 * notifies a completion listener. A kind paired with the wrong objects fails with
 * ClassCastException when run.
 */
package app.service;

import android.os.RemoteException;

import app.callback.ListCallback;

import concurrent.FutureCompleter;

import futures.ResultFuture;

import java.util.ArrayList;

import kotlin.Unit;

import remote.AppInfo;
import remote.ConditionalProperty;
import remote.RemoteService;
import remote.RemoteServiceConnection;
import remote.ServiceBinder;
import remote.ServiceClient;
import remote.ServiceCore;

import tasks.CompletionListener;
import tasks.CompletionNotifier;
import tasks.Task;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ServiceTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // The flag only selects this overload, which takes payload and target in the other order.
    public ServiceTask(Object payload, Object target, int kind, boolean marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Runs under the connection's lock, so the connecting flag and the client state change
     * together. The flag is cleared first, and a new service is installed only if the client is
     * not already connected. The service is assigned before flushQueue runs, so the flush sees it.
     */
    private final void onServiceConnected() {
        synchronized ((RemoteServiceConnection) this.payload) {
            ((RemoteServiceConnection) this.payload).connecting = false;
            if (!((RemoteServiceConnection) this.payload).client.isConnected()) {
                ((RemoteServiceConnection) this.payload).client.logger().verbose.log("Connected to remote service");
                ServiceClient client = ((RemoteServiceConnection) this.payload).client;
                RemoteService service = (RemoteService) this.target;
                client.assertOnWorkerThread();
                client.service = service;
                client.resetIdleTimeout();
                client.flushQueue();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Timestamp2 timestamp = (Timestamp2) this.payload;
                    Unit unit = Unit.INSTANCE;
                    ((Dispatcher) this.target).handle(timestamp, unit);
                    return;
                }
            case 1:
                {
                    ArrayList list = (ArrayList) this.payload;
                    ((ListCallback) this.target).onList(list);
                    return;
                }
            case 2:
                {
                    ResultFuture future = (ResultFuture) this.target;
                    // A cancelled future is left alone; otherwise the future is passed twice,
                    // together with the completer's current result.
                    if (!future.isCancelled()) {
                        FutureCompleter completer = (FutureCompleter) this.payload;
                        completer.complete(future, future, completer.currentResult());
                    }
                    return;
                }
            case 3:
                {
                    ServiceBinder binder = (ServiceBinder) this.payload;
                    // Initialization is ensured before the property is read, and nothing is
                    // changed when no app info exists for the property's app id.
                    binder.core.ensureInitialized();
                    ConditionalProperty property = (ConditionalProperty) this.target;
                    Object value = property.attribute.getValue();
                    ServiceCore core = binder.core;
                    // A property without a value is cleared, otherwise it is set.
                    if (value == null) {
                        AppInfo appInfo = core.appInfoFor(property.appId);
                        if (appInfo != null) {
                            core.clearProperty(property, appInfo);
                        }
                    } else {
                        AppInfo appInfo = core.appInfoFor(property.appId);
                        if (appInfo != null) {
                            core.setProperty(property, appInfo);
                        }
                    }
                    return;
                }
            case 4:
                {
                    ServiceClient client = (ServiceClient) this.payload;
                    RemoteService service = client.service;
                    if (service == null) {
                        client.logger().error.log("Failed to reset data on the service: not connected to service");
                    } else {
                        try {
                            service.resetData((AppInfo) this.target);
                        } catch (RemoteException e) {
                            client.logger().error.logWith(e, "Failed to reset data on the service: remote exception");
                        }
                        // The idle timeout is reset whenever a service was present, even if the
                        // remote call threw; with no service, only an error is logged.
                        client.resetIdleTimeout();
                    }
                    return;
                }
            case 5:
                onServiceConnected();
                return;
            default:
                // Any kind outside 0 to 5 lands here; under the notifier's lock, a null listener
                // means the completion goes unreported.
                synchronized (((CompletionNotifier) this.payload).lock) {
                    CompletionListener listener = ((CompletionNotifier) this.payload).listener;
                    if (listener != null) {
                        listener.onComplete((Task) this.target);
                    }
                }
                return;
        }
    }
}
