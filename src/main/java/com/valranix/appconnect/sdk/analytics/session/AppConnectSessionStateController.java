package com.valranix.appconnect.sdk.analytics.session;

import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.LinkedList;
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

    private final List<SessionHistorySubscriber> historySubscribers = new CopyOnWriteArrayList<>();

    private final LinkedList<String> sessionHistory = new LinkedList<>();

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
     * @param notifyStarted whether a session started before the subscription is told to the subscriber at once
     */
    public void subscribeSessionStateChanges(final SessionStateSubscriber subscriber, final boolean notifyStarted) {
        subscribeSessionStateChanges(subscriber);
        final ClientSession session = startedSession;
        if (notifyStarted && session != null) {
            subscriber.onSessionStart(session);
        }
    }

    public void unsubscribeSessionStateChanges(final SessionStateSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void subscribeSessionHistoryChanges(final SessionHistorySubscriber subscriber) {
        if (!historySubscribers.contains(subscriber)) {
            historySubscribers.add(subscriber);
        }
    }

    public void unsubscribeSessionHistoryChanges(final SessionHistorySubscriber subscriber) {
        historySubscribers.remove(subscriber);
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
            sessionHistory.addLast(session.getSessionId());
            for (final SessionHistorySubscriber subscriber : historySubscribers) {
                subscriber.onSessionHistoryListUpdated(new LinkedList<>(sessionHistory));
            }
            for (final SessionStateSubscriber subscriber : subscribers) {
                subscriber.onSessionStart(session);
            }
        });
    }
}
