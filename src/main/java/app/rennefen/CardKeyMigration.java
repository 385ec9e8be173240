/*
 * Holds two Object fields whose roles change with the constructor, and offers four operations over
 * them. migrate, used with the FingerprintUpdateCallback constructor, rewrites the mobile_keys,
 * card_profiles_list and suk_list tables in that order. For each table it reads all rows, decrypts
 * the encrypted columns with a CryptoManager key, deletes the table and inserts every row again
 * with those columns passed through the manager's encryptCbcData. a and getLongValue expect a
 * RoomDatabase in primary, and getLocalizedString expects a Context there with an optional Map of
 * string overrides in secondary.
 */
package app.rennefen;

import io.codevo.wallet.R;

import annotations.packagevalues.KeyboardUtils;

import app.callback.ActiveStateCallback;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;

import app.database.DatabaseMigration;
import app.db.migration.CryptoManager;
import app.masterpass.callback.FingerprintUpdateCallback;
import com.google.android.gms.internal.firebase_perf.E_2;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.InvalidInput;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.LdeUncheckedException;

import model2.DatabaseHelper;
import model3.EncryptedPayload;
import model3.SingleUseKey;
import type.constants.MobileKey;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class CardKeyMigration implements P0.e_2, DatabaseMigration {
    // What these two hold depends on the constructor that was used.
    public final Object primary;
    /**
     * Not final because migrate overwrites it with the CryptoManager it builds, replacing any
     * earlier value; getLocalizedString reads it as a Map and accepts null.
     */
    public Object secondary;

    public CardKeyMigration(ActiveStateCallback secondary, AlertDialog primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Inserts through secondary's insert inside a Room transaction: setTransactionSuccessful runs
     * only if insert returns normally, so an exception from insert makes endTransaction in the
     * finally block roll the insert back.
     */
    @Override
    public final void a(P0.d_2 preference) {
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((P0.f_2) this.secondary).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Constructor for migrate: secondary stays null until migrate assigns its CryptoManager.
     */
    public CardKeyMigration(FingerprintUpdateCallback fingerprintUpdateCallback) {
        this.primary = fingerprintUpdateCallback;
    }

    /**
     * Each table is handled completely before the next: all rows are read and decrypted into an
     * array first, the table is deleted only then, and the rows are inserted again. A decryption
     * failure therefore throws LdeUncheckedException before that table's delete runs. An empty
     * table is left as it is apart from closing its cursor.
     */
    @Override
    public void migrate(SQLiteDatabase db, Context context, DatabaseHelper databaseHelper) {
        // Built from the context and the callback held in primary; its key decrypts every
        // encrypted column below, and it stays in secondary afterwards.
        CryptoManager cryptoManager = new CryptoManager(context, (FingerprintUpdateCallback) primary);
        secondary = cryptoManager;

        final String SQL_REQUEST =
                "SELECT card_id , mobile_keyset_id , mobile_key_type , mobile_key_value FROM mobile_keys";

        Cursor cursor = db.rawQuery(SQL_REQUEST, null);
        if(cursor.moveToFirst()) {
            // Sized from the row count, and i rises once per successful row, so the array is full
            // when the loop ends; a failed row throws rather than leaving a null slot.
            MobileKey[] mkList = new MobileKey[cursor.getCount()];

            int i = 0;
            do {
                try {
                    String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
                    String mobileKeySetId = cursor.getString(cursor.getColumnIndex("mobile_keyset_id"));
                    String mobileKeyType =  cursor.getString(cursor.getColumnIndex("mobile_key_type"));

                    byte[] mobileKeyValue = cursor.getBlob(cursor.getColumnIndex("mobile_key_value"));
                    // Decrypted with the static helper and the manager's key, so mkList holds
                    // plain key bytes until the insert loop encrypts them again.
                    mobileKeyValue =
                            CryptoManager.decryptCbcData(mobileKeyValue,
                                    cryptoManager.getKey(),
                                    CryptoManager.CipherMode.DECRYPT);

                    MobileKey mobileKey = new MobileKey();
                    mobileKey.cardId = cardId;
                    mobileKey.keySetId = mobileKeySetId;
                    mobileKey.keyType = mobileKeyType;
                    mobileKey.value = mobileKeyValue;

                    mkList[i] = mobileKey;
                    i++;
                } catch (InvalidInput | GeneralSecurityException e) {
                    e.printStackTrace();
                    throw new LdeUncheckedException("Unable to read the mobile key");
                }
            } while (cursor.moveToNext());

            cursor.close();

            // Runs only after every row has been read and decrypted, so a failure above leaves
            // mobile_keys unchanged.
            db.delete("mobile_keys", null, null);
            for (MobileKey mobileKey : mkList) {
                try {
                    final String insertQuery =
                            "INSERT INTO mobile_keys ( mobile_key_value , mobile_keyset_id , card_id , mobile_key_type ) "
                                    + " VALUES (?,?,?,?);";

                    // Values are bound by position in this insert's column order (value, key set
                    // id, card id, type), which differs from the SELECT order. executeInsert
                    // returns -1 when the insert fails, and that is turned into an
                    // LdeUncheckedException.
                    SQLiteStatement sqLiteStatement = db.compileStatement(insertQuery);
                    sqLiteStatement.bindBlob(1, cryptoManager.encryptCbcData((byte[]) mobileKey.value));
                    sqLiteStatement.bindString(2, (String) mobileKey.keySetId);
                    sqLiteStatement.bindString(3, (String) mobileKey.cardId);
                    sqLiteStatement.bindString(4, (String) mobileKey.keyType);

                    long insertion = sqLiteStatement.executeInsert();
                    if (insertion == -1L) {
                        throw new LdeUncheckedException("Unable to store the mobile key");
                    }
                } catch (InvalidInput | GeneralSecurityException exception) {
                    exception.printStackTrace();
                    throw new LdeUncheckedException("Unable to store the mobile key");
                }
            }
        } else {
            cursor.close();
        }

        final String cardSelect =
                "SELECT card_id , card_data , card_state , card_pin_state FROM card_profiles_list";
        cursor = db.rawQuery(cardSelect, null);

        // Allocated before moveToFirst, so an empty card_profiles_list gives a zero-length array.
        EncryptedPayload[] cardList = new EncryptedPayload[cursor.getCount()];

        if(cursor.moveToFirst()) {
            int i = 0;
            do {
                try {
                    String cardId = cursor.getString(cursor.getColumnIndex("card_id"));

                    byte[] encryptedData = cursor.getBlob(cursor.getColumnIndex("card_data"));
                    encryptedData =
                            CryptoManager.decryptCbcData(encryptedData,
                                    cryptoManager.getKey(),
                                    CryptoManager.CipherMode.DECRYPT);

                    long cardState = cursor.getLong(cursor.getColumnIndex("card_state"));
                    long cardPinState = cursor.getLong(cursor.getColumnIndex("card_pin_state"));

                    // The payload carries the card columns under other names: keyAlias holds
                    // card_id, cipherText the decrypted card_data, createdAt card_state and
                    // expiresAt card_pin_state, as the insert below binds them back.
                    EncryptedPayload encryptedPayload = new EncryptedPayload(cardId, encryptedData, cardState, cardPinState);
                    cardList[i] = encryptedPayload;
                    i++;
                } catch (InvalidInput | GeneralSecurityException e) {
                    e.printStackTrace();
                    throw new LdeUncheckedException("Unable to read the card data");
                }
            } while (cursor.moveToNext());

            cursor.close();

            // As with mobile_keys, the delete comes only after every card row has been decoded.
            db.delete("card_profiles_list", null, null);

            for (EncryptedPayload encryptedPayload : cardList) {
                try {
                    final String insertQuery =
                            "INSERT INTO card_profiles_list ( card_id , card_data , card_state , card_pin_state ) "
                                    + " VALUES (?,?,?,?);";
                    SQLiteStatement sqLiteStatement = db.compileStatement(insertQuery);
                    sqLiteStatement.bindString(1, encryptedPayload.keyAlias);
                    sqLiteStatement.bindBlob(2, cryptoManager.encryptCbcData(encryptedPayload.cipherText));
                    sqLiteStatement.bindLong(3, encryptedPayload.createdAt);
                    sqLiteStatement.bindLong(4, encryptedPayload.expiresAt);
                    long insertion = sqLiteStatement.executeInsert();

                    sqLiteStatement.clearBindings();

                    if (insertion == -1L) {
                        throw new LdeUncheckedException("Unable to update the database");
                    }
                } catch (InvalidInput | GeneralSecurityException e) {
                    e.printStackTrace();
                    throw new LdeUncheckedException("Unable to update the database");
                }
            }
        } else {
            cursor.close();
        }

        final String sukSelect =
              "SELECT suk_info, suk_id, suk_cl_umd, suk_cl_md, suk_rp_umd, suk_rp_md, idn, atc, hash, card_id FROM suk_list";
        cursor = db.rawQuery(sukSelect, null);

        // Only the four key columns of suk_list are encrypted; suk_info, suk_id, idn, atc, hash
        // and card_id are carried through as read.
        if(cursor.moveToFirst()) {

            SingleUseKey[] sukList = new SingleUseKey[cursor.getCount()];

            int i = 0;
            do {
                try {
                    byte[] sukInfo = cursor.getBlob(cursor.getColumnIndex("suk_info"));
                    String sukId = cursor.getString(cursor.getColumnIndex("suk_id"));

                    byte[] sukClUmd = cursor.getBlob(cursor.getColumnIndex("suk_cl_umd"));
                    // A NULL column comes back from getBlob as null and is kept null rather than
                    // decrypted; the same holds for the three key columns below.
                    if (sukClUmd != null) {
                        sukClUmd = CryptoManager.decryptCbcData(sukClUmd,
                                cryptoManager.getKey(),
                                CryptoManager.CipherMode.DECRYPT);
                    }

                    byte[] sukClMd = cursor.getBlob(cursor.getColumnIndex("suk_cl_md"));
                    if (sukClMd != null) {
                        sukClMd = CryptoManager.decryptCbcData(sukClMd,
                                cryptoManager.getKey(),
                                CryptoManager.CipherMode.DECRYPT);
                    }

                    byte[] sukRpUmd = cursor.getBlob(cursor.getColumnIndex("suk_rp_umd"));
                    if (sukRpUmd != null) {
                        sukRpUmd = CryptoManager.decryptCbcData(sukRpUmd,
                                cryptoManager.getKey(),
                                CryptoManager.CipherMode.DECRYPT);
                    }

                    byte[] sukRpMd = cursor.getBlob(cursor.getColumnIndex("suk_rp_md"));
                    if (sukRpMd != null) {
                        sukRpMd = CryptoManager.decryptCbcData(sukRpMd,
                                cryptoManager.getKey(),
                                CryptoManager.CipherMode.DECRYPT);
                    }

                    byte[] idn = cursor.getBlob(cursor.getColumnIndex("idn"));
                    byte[] atc = cursor.getBlob(cursor.getColumnIndex("atc"));

                    String hash = cursor.getString(cursor.getColumnIndex("hash"));
                    String cardId = cursor.getString(cursor.getColumnIndex("card_id"));

                    SingleUseKey mSUK = new SingleUseKey(sukInfo, sukId, sukClUmd, sukClMd, sukRpUmd, sukRpMd, idn, atc, hash, cardId);
                    sukList[i] = mSUK;
                    i++;
                } catch (InvalidInput | GeneralSecurityException e) {
                    e.printStackTrace();
                    throw new LdeUncheckedException("Unable to read the single use key");
                }
            } while (cursor.moveToNext());

            cursor.close();

            db.delete("suk_list", null, null);

            for (SingleUseKey suk : sukList) {
                try {
                    final String insertQuery =
                            "INSERT INTO suk_list ( suk_info , suk_id , suk_cl_umd , suk_cl_md , suk_rp_umd , suk_rp_md , idn , atc , hash , card_id ) "
                                    + " VALUES (?,?,?,?,?,?,?,?,?,?);";
                    SQLiteStatement sqLiteStatement = db.compileStatement(insertQuery);

                    sqLiteStatement.bindBlob(1, suk.sukInfo);
                    sqLiteStatement.bindString(2, suk.sukId);
                    // A null key column is left unbound, and SQLite treats an unbound parameter as
                    // NULL. For example, a row with no suk_rp_md is re-inserted with NULL there,
                    // and only its non-null keys are encrypted.
                    if (suk.sukClUmd != null) {
                        sqLiteStatement.bindBlob(3, cryptoManager.encryptCbcData(suk.sukClUmd));
                    }
                    if (suk.sukClMd != null) {
                        sqLiteStatement.bindBlob(4, cryptoManager.encryptCbcData(suk.sukClMd));
                    }
                    if (suk.sukRpUmd != null) {
                        sqLiteStatement.bindBlob(5, cryptoManager.encryptCbcData(suk.sukRpUmd));
                    }
                    if (suk.sukRpMd != null) {
                        sqLiteStatement.bindBlob(6, cryptoManager.encryptCbcData(suk.sukRpMd));
                    }

                    sqLiteStatement.bindBlob(7, suk.idn);
                    sqLiteStatement.bindBlob(8, suk.atc);
                    sqLiteStatement.bindString(9, suk.hash);
                    sqLiteStatement.bindString(10, suk.cardId);

                    long insertion = sqLiteStatement.executeInsert();
                    sqLiteStatement.clearBindings();

                    if (insertion == -1L) {
                        throw new LdeUncheckedException("Unable to update database");
                    }
                } catch (InvalidInput | GeneralSecurityException e) {
                    e.printStackTrace();
                    throw new LdeUncheckedException("Unable to update database");
                }
            }
        } else {
            cursor.close();
        }
    }

    /**
     * Returns long_value of the Preference row whose key equals the argument, or null when no row
     * matches or the column is NULL; only the first row is read. The finally block closes the
     * cursor even if reading throws.
     */
    @Override
    public final Long getLongValue(String string) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, string);
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = KeyboardUtils.r(database, query, false);

        try {
            Long value = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0);
            }
            return value;
        } finally {
            cursor.close();
            query.g();
        }
    }

    /**
     * Generic pairing for callers that supply both values directly; no type is checked here, so a
     * mismatch shows only at a later cast.
     */
    public CardKeyMigration(Object data, Object locale) {
        this.primary = data;
        this.secondary = locale;
    }

    public CardKeyMigration() {
        this(new Bundle());
    }

    /**
     * Keeps a clone, so entries later added to or removed from the caller's Bundle are not seen
     * here; Bundle.clone is shallow, so mutable values inside are still shared.
     */
    public CardKeyMigration(Bundle bundle) {
        this.primary = (Bundle) bundle.clone();
        this.secondary = E_2.a();
    }

    /**
     * Maps the id to its resource entry name (an id declared as R.string.title gives "title") and
     * returns the override stored under that name. If the map is null or lacks the name, it falls
     * back to context.getString. A name mapped to a null value yields null, and an unknown id
     * makes getResourceEntryName throw Resources.NotFoundException.
     */
    public String getLocalizedString(int resId) {
        Context context = (Context) primary; // Bağlam
        String localizedString_Key = context.getResources().getResourceEntryName(resId);
        Map<String, String> localizedStrings = (Map<String, String>) secondary;

        if (localizedStrings != null && localizedStrings.containsKey(localizedString_Key)) {
            return localizedStrings.get(localizedString_Key);
        } else {
            return context.getString(resId);
        }
    }

    /**
     * Pairs the WorkDatabase in primary, which a and getLongValue cast to RoomDatabase, with an
     * object built from the same database that a calls insert on.
     */
    public CardKeyMigration(WorkDatabase database) {
        this.primary = database;
        this.secondary = new P0.f_2(database);
    }
}
