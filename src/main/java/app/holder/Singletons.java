/*
 * Holds process-wide instances in public static fields, creating the listener holder, card manager
 * and session manager lazily on first request; the getters take no lock, so two threads calling
 * the same getter at once can each build an instance.
 */
package app.holder;

import android.app.Application;

/**
 * A class to hold all singleton instances.
 *
 */
public final class Singletons {

    public static ListenerHolder listenerHolder;

    public static CardManager cardManager;

    public static SessionManager sessionHolder;

    public static boolean initialized;

    public static Application application;

    public static ListenerHolder getListenerHolder() {
        if (listenerHolder == null) {
            listenerHolder = new ListenerHolder();
        }
        return listenerHolder;
    }

    public static CardManager getCardManager() {
        if (cardManager == null) {
            cardManager = new CardManager();
        }
        return cardManager;
    }

    public static SessionManager getSessionHolder() {
        if (sessionHolder == null) {
            sessionHolder = new SessionManager();
        }
        return sessionHolder;
    }
}
