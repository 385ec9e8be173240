package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Hands the database queries of an instance its Room DAOs, its logger and the inbox size limit.
 */
public interface DaoProvider {

    Logger getLogger();

    int getInboxStorageLimit();

    InboxRoomDao getInboxRoomDao();

    DisplayedInAppRoomDao getInAppDao();

    GoalRoomDao getGoalRoomDao();

    ActionBasedJobInfoRoomDao getActionBasedJobInfoRoomDao();

    ActionBasedMessageRoomDao getActionBasedMessageRoomDao();

    ActionBasedDisplayInfoRoomDao getActionBasedDisplayInfoRoomDao();

    KeyValueRoomDao getKeyValueRoomDao();
}
