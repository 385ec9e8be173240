/*
 * Wipes the wallet's locally stored data and removes the key ids kept in shared preferences. A
 * lazily created shared instance holds untyped references. clearStoredKeyIds casts engine to the
 * encrypted database helper and wrapper to an SDK component whose encryptor is a native crypto
 * engine, so both must be set to those types before the call, or a ClassCastException is thrown.
 * The tables are emptied first, then the preference entries are removed.
 */
package com.sylatix.mpsdk.implementation;

import android.content.SharedPreferences;

import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import logging.CleanupCallback;

import app.request.DekEncryptor;

import database.EncryptedDatabaseHelper;

import storage.StorageInterface;

/**
 * Clears the stored database content and the stored key ids.
 */
public final class LocalKeyCleaner implements CleanupCallback {

    public Object sessionState;
    public Object cardState;
    public Object walletState;
    public Object wrapper;
    public Object engine;
    public static LocalKeyCleaner instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static LocalKeyCleaner getInstance() {
        if (instance == null) {
            instance = new LocalKeyCleaner();
        }
        return instance;
    }

    public void clearStoredKeyIds() {
        // If engine is still null, the synchronized block below throws a NullPointerException
        // before any table is touched.
        final EncryptedDatabaseHelper encryptedDatabaseHelper = (EncryptedDatabaseHelper) (StorageInterface) engine;
        // Any other code that locks the same helper waits here until all six tables are cleared,
        // so it never sees some tables emptied and others not.
        synchronized (encryptedDatabaseHelper) {
            // Updates the helper's shared counters around the clearing of its tables
            EncryptedDatabaseHelper.flowState = (EncryptedDatabaseHelper.flowSeed + 119) % 128;
            encryptedDatabaseHelper.cardTable.clearAll();
            encryptedDatabaseHelper.credentialTable.deleteAll();
            encryptedDatabaseHelper.sessionKeyTable.deleteAll();
            encryptedDatabaseHelper.transactionLogTable.clearAll();
            encryptedDatabaseHelper.walletDataTable.removeAll();
            encryptedDatabaseHelper.settingsTable.clearAll();
            int next = EncryptedDatabaseHelper.flowSeed + 75;
            EncryptedDatabaseHelper.flowState = next % 128;
            if (next % 2 != 0) {
                try {
                    int quotient = 84 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        // Key ids are removed only after the tables are cleared, so a failure in the table step
        // leaves the ids in place.
        final NativeCryptoEngine nativeCryptoEngine = (NativeCryptoEngine) (DekEncryptor) ((SdkComponent) wrapper).encryptor;
        final SharedPreferences preferences = nativeCryptoEngine.preferences;
        // Each key gets its own editor and synchronous commit, so if a later removal fails, the
        // earlier ones stay committed.
        preferences.edit().remove("LOCAL_DEK_ID_PREF_KEY").commit();
        preferences.edit().remove("DATA_STORAGE_DEK_ID_PREF_KEY").commit();
        preferences.edit().remove("DATA_STORAGE_MAC_KEY_ID_PREF_KEY").commit();
        preferences.edit().remove("RM_KEK_KEY_ID_PREF_KEY").commit();
        preferences.edit().remove("WALLET_DEK_ID_PREF_KEY").commit();
    }
}
