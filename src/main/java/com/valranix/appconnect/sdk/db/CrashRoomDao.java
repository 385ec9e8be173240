package com.valranix.appconnect.sdk.db;

/**
 * Room DAO of the Crash table; no class in the build calls a query of it.
 */
public interface CrashRoomDao {
}
