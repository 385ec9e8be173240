package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Gives the queries of an instance its stores: the event store and the Room DAOs.
 */
public final class AppConnectDaoProvider implements DaoProvider {

    /**
     * Inbox rows kept before the oldest are dropped (the figure TrimOldestMessagesRunnable's
     * comment works with; no setting names one).
     */
    static final int INBOX_STORAGE_LIMIT = 100;

    private final AppConnectDBI database;

    public AppConnectDaoProvider(final AppConnectDBI database) {
        this.database = database;
    }

    public EventDataStore getEventStore() {
        return database.getEventDB();
    }

    @Override
    public Logger getLogger() {
        return database.getLogger();
    }

    @Override
    public int getInboxStorageLimit() {
        return INBOX_STORAGE_LIMIT;
    }

    @Override
    public InboxRoomDao getInboxRoomDao() {
        return database.getRoomDatabase().inboxRoomDao();
    }

    @Override
    public DisplayedInAppRoomDao getInAppDao() {
        return database.getRoomDatabase().inAppRoomDao();
    }

    @Override
    public GoalRoomDao getGoalRoomDao() {
        return database.getRoomDatabase().goalRoomDao();
    }

    @Override
    public ActionBasedJobInfoRoomDao getActionBasedJobInfoRoomDao() {
        return database.getRoomDatabase().actionBasedJobInfoRoomDao();
    }

    @Override
    public ActionBasedMessageRoomDao getActionBasedMessageRoomDao() {
        return database.getRoomDatabase().actionBasedMessageRoomDao();
    }

    @Override
    public ActionBasedDisplayInfoRoomDao getActionBasedDisplayInfoRoomDao() {
        return database.getRoomDatabase().actionBasedDisplayInfoRoomDao();
    }

    @Override
    public KeyValueRoomDao getKeyValueRoomDao() {
        return database.getRoomDatabase().customerRoomDao();
    }
}
