package com.valranix.appconnect.sdk.db;

/**
 * Room DAO of the Events table; events are kept by EventDataStore, so no query is called.
 */
public interface EventRoomDao {
}
