package com.valranix.appconnect.sdk.analytics.session;

import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client session of an AppConnect instance and the subscribers told when it starts. A start is
 * told on the executor, so the clients that subscribe while the instance is built hear it.
 */
public final class AppConnectSessionStateController {

    private final List<SessionStateSubscriber> subscribers = new CopyOnWriteArrayList<>();

    private final DelayedTaskExecutor executor;

    private final Logger logger;

    private volatile ClientSession startedSession;

    AppConnectSessionStateController(final DelayedTaskExecutor executor, final Logger logger) {
        this.executor = executor;
        this.logger = logger;
    }

    public void subscribeSessionStateChanges(final SessionStateSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    /**
     * @return the started session, or null before one has started.
     */
    public ClientSession getStartedClientSession() {
        return startedSession;
    }

    public void startSession(final ClientSession session) {
        executor.run(() -> {
            startedSession = session;
            logger.debug("Client session started: " + session.getSessionId());
            for (final SessionStateSubscriber subscriber : subscribers) {
                subscriber.onSessionStart(session);
            }
        });
    }
}
