package com.valranix.appconnect.sdk.db;

/**
 * Gives the queries of an instance its stores.
 */
public final class AppConnectDaoProvider {

    private final AppConnectDBI database;

    public AppConnectDaoProvider(final AppConnectDBI database) {
        this.database = database;
    }

    public EventDataStore getEventStore() {
        return database.getEventDB();
    }
}
