package com.valranix.appconnect.sdk.db;

/**
 * Room DAO of the database key check; no class in the build calls a query of it.
 */
public interface EncryptionDao {
}
