package com.valranix.appconnect.sdk.analytics.session;

import java.util.LinkedList;

/**
 * Told the ids of the sessions started so far, oldest first (InAppMessagingManager keeps them for
 * its per-session capping).
 */
public interface SessionHistorySubscriber {

    void onSessionHistoryListUpdated(LinkedList<String> sessionHistory);
}
