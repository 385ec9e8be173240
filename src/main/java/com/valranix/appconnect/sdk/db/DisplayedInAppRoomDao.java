package com.valranix.appconnect.sdk.db;

/**
 * Room DAO of the DisplayedInAppRecord table; no class in the build calls a query of it.
 */
public interface DisplayedInAppRoomDao {
}
