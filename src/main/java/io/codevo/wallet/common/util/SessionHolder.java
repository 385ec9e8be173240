package io.codevo.wallet.common.util;

/**
 * Holds values of the running session that outlive one screen. pendingLink is the Octopus id
 * token of the last dynamic-link success (PaymentUtils.onSuccess), kept while it is submitted.
 */
public final class SessionHolder {

    private static final SessionHolder INSTANCE = new SessionHolder();

    public String pendingLink;

    private SessionHolder() {
    }

    public static SessionHolder instance() {
        return INSTANCE;
    }
}
