/*
 * Reads and writes the mobile keyset and the remote URL through the storage field, which every
 * method casts to McbpDatabase, so storage must hold one before any call. loadKeys looks up the
 * stored keyset id and fetches three named keys under it, and hasKeys wraps that to report whether
 * the id and all three keys are present. saveKeysAndUrl stores a bundle's three keys under its
 * keyset id and then writes the URL into environment_container, which loadRemoteUrl reads back.
 * The raw SQL steps hold the database object's lock, so they run one at a time with other code
 * that synchronizes on it.
 */
package com.pelvinex.api.implementation;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import app.database2.McbpDatabase;
import app.expr.RangeNode;
import app.session.CardDataStore;
import push.KeyBundle;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.LdeUncheckedException;

import java.security.GeneralSecurityException;

public final class CardKeyStore {

    public CardDataStore storage;

    /**
     * Returns null only when no keyset id is stored; the three lookups are not checked here, so a
     * key can come back null and callers rely on hasKeys to test each field.
     */
    public final CardKeySet loadKeys() throws GeneralSecurityException {
        McbpDatabase mcbpDatabase = (McbpDatabase) this.storage;
        String mobileKeysetId = mcbpDatabase.getMobileKeysetId();
        if (!TextUtils.isEmpty(mobileKeysetId)) {
            RangeNode dekKey = mcbpDatabase.getMobileKey(mobileKeysetId, "DEK_KEY");
            RangeNode macKey = mcbpDatabase.getMobileKey(mobileKeysetId, "MAC_KEY");
            RangeNode transportKey = mcbpDatabase.getMobileKey(mobileKeysetId, "TRANSPORT_KEY");
            return new CardKeySet(mobileKeysetId, macKey, transportKey, dekKey);
        }
        return null;
    }

    public final String loadRemoteUrl() {
        McbpDatabase mcbpDatabase = (McbpDatabase) this.storage;
        String string;
        synchronized (mcbpDatabase) {
            SQLiteDatabase readableDatabase = mcbpDatabase.dbHelper.getReadableDatabase();
            string = null;
            // Reads only the first row, which is the single row saveKeysAndUrl keeps; an empty
            // table gives null, and a URL saved as empty is stored as SQL NULL and comes back null
            // too.
            Cursor cursor = readableDatabase.rawQuery("SELECT cms_mpa_id, remote_url, mpa_fgp FROM environment_container", null);
            if (!cursor.moveToFirst()) {
                cursor.close();
            } else {
                string = cursor.getString(cursor.getColumnIndex("remote_url"));
                cursor.close();
            }
        }
        return string;
    }

    public final boolean hasKeys() {
        boolean z = false;
        try {
            CardKeySet keys = loadKeys();
            // True only when a keyset id is stored and none of the three keys is null.
            if (keys != null && !TextUtils.isEmpty(keys.cardId) && keys.macKey != null && keys.transportKey != null
                    && keys.dekKey != null) {
                z = true;
            }
        } catch (GeneralSecurityException e) {
            // unreadable keys count as missing
        }
        return z;
    }

    /**
     * The keys are written before the URL, so if the URL write throws, the keys are already stored
     * and stay so.
     */
    public final void saveKeysAndUrl(KeyBundle bundle, String remoteUrl) throws GeneralSecurityException {
        String dekKeysetId = bundle.keysetId;
        RangeNode dekKey = (RangeNode) bundle.dekKey;
        ((McbpDatabase) this.storage).storeMobileKey(dekKeysetId, "DEK_KEY", dekKey);
        String macKeysetId = bundle.keysetId;
        RangeNode macKey = (RangeNode) bundle.macKey;
        ((McbpDatabase) this.storage).storeMobileKey(macKeysetId, "MAC_KEY", macKey);
        String transportKeysetId = bundle.keysetId;
        RangeNode transportKey = (RangeNode) bundle.transportKey;
        ((McbpDatabase) this.storage).storeMobileKey(transportKeysetId, "TRANSPORT_KEY", transportKey);
        McbpDatabase mcbpDatabase = (McbpDatabase) this.storage;
        synchronized (mcbpDatabase) {
            SQLiteDatabase writableDatabase = mcbpDatabase.dbHelper.getWritableDatabase();
            // Inserts the first row when the table is empty and otherwise updates remote_url in
            // every existing row, so this path never adds a second row.
            if (DatabaseUtils.queryNumEntries(writableDatabase, "environment_container") == 0L) {
                SQLiteStatement compileStatement = writableDatabase.compileStatement("INSERT INTO environment_container ( remote_url )  VALUES (?);");
                // Null and empty URLs are both bound as SQL NULL rather than as an empty string.
                if (TextUtils.isEmpty(remoteUrl)) {
                    compileStatement.bindNull(1);
                } else {
                    compileStatement.bindString(1, remoteUrl);
                }
                long executeInsert = compileStatement.executeInsert();
                compileStatement.clearBindings();
                compileStatement.close();
                // executeInsert returns -1 when the row could not be inserted, which is turned
                // into an unchecked exception.
                if (executeInsert == -1L) {
                    throw new LdeUncheckedException("Unable to update the database");
                }
            } else {
                SQLiteStatement compileStatement2 = writableDatabase.compileStatement("UPDATE environment_container SET remote_url = ? ;");
                if (TextUtils.isEmpty(remoteUrl)) {
                    compileStatement2.bindNull(1);
                } else {
                    compileStatement2.bindString(1, remoteUrl);
                }
                int executeUpdateDelete = compileStatement2.executeUpdateDelete();
                compileStatement2.clearBindings();
                compileStatement2.close();
                // An update that touches no rows is reported with the same exception as a failed
                // insert.
                if (executeUpdateDelete == 0) {
                    throw new LdeUncheckedException("Unable to update the database");
                }
            }
        }
    }
}
