package io.codevo.wallet.common.util;

/**
 * Per-process login state that the login flow keeps between screens: firstLaunch is set again on
 * logout; showAppRater and appRaterResponseType are decided from the stored rater answer when a
 * login reply offers the app rater.
 */
public final class DatabaseConfig {

    private static DatabaseConfig instance;

    public boolean firstLaunch = true;
    public boolean showAppRater;
    public int appRaterResponseType;

    private DatabaseConfig() {
    }

    public static synchronized DatabaseConfig getInstance() {
        if (instance == null) {
            instance = new DatabaseConfig();
        }
        return instance;
    }
}
