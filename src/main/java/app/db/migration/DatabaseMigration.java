/*
 * Upgrades an SQLite database in place: old rows are read, decrypted with keys from KeyManager,
 * re-encoded in new formats, and written back with a MAC attached by appendMac. migrate runs every
 * step in a fixed order. It first maps each card id to a token reference, then rebuilds the SUK
 * table, the transaction log, the card profiles, the environment container and the mobile keys,
 * and each later step looks ids up in that map. readSuk, appendMac and replaceCardId rely on the
 * keyManager, secureChannel and tokenReferences fields, which migrate sets or fills before calling
 * them. In the SUK, profile and mobile key steps, a row that throws InvalidInput or
 * GeneralSecurityException is printed and skipped, while a failed SUK or transaction insert throws
 * LdeUncheckedException.
 */
package app.db.migration;

import app.database.SchemaMigration;
import app.util.CallbackBinder;

import app.expr.ExpressionNode;
import app.expr.NotNode;

import app.masterpass.callback.FingerprintUpdateCallback;
import app.masterpass.callback.RecordFactory;

import model3.RawRecord;
import model3.TransactionRecord;

import api.CardKeyStore;

import app.logger.Logger2;
import app.logging.AppLog;
import util.date.ExpiryChecker;
import app.codec.BinaryBuffer;
import app.util3.ByteHelper;

import model2.DatabaseHelper;
import model2.ProfileStore;

import crypto.CryptoEngine;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelvinex.api.implementation.n_2;
import com.pelvinex.api.implementation.p_2;
import com.pelvinex.mpsdk.card.profile.DigitizedCardProfileJson;
import com.pelvinex.mpsdk.card.profile.SdkCoreDigitizedCardProfileImpl;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.InvalidInput;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.LdeUncheckedException;
import com.pelvinex.mpsdk.upgrade.models.CardMetadata;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

/**
 * The fields carry state for one run of migrate, and nothing shown ever clears the token reference
 * map, so a second run on the same instance starts from the first run's entries.
 */
public final class DatabaseMigration implements SchemaMigration {
    /**
     * Passed to KeyManager, and its target is cast to ProfileStore for rebuilding profiles and to
     * CryptoEngine for wrapping mobile keys.
     */
    public final FingerprintUpdateCallback session;
    /**
     * Maps each old card id to its token reference. It is filled once at the start of migrate and
     * then used to rename cards, SUK rows and transaction rows.
     */
    public final HashMap tokenReferences;
    /**
     * Set by migrate and cast to CryptoEngine in appendMac, so it must be set before appendMac is
     * called.
     */
    public DatabaseHelper secureChannel;
    /**
     * Created per run from the context and session; every getKey call here supplies the key that
     * KeyManager.decrypt uses on an old stored value.
     */
    public KeyManager keyManager;
    public final Logger2 logger = AppLog.logger;

    public DatabaseMigration(FingerprintUpdateCallback session) {
        this.session = session;
        this.tokenReferences = new HashMap();
    }

    /**
     * Writes the new value and renamed type for one mobile_keys row found by rowid, using one
     * compiled statement that is closed whether or not any branch ran.
     */
    public static void updateMobileKey(SQLiteDatabase db, byte[] value, String oldType, long rowId) {
        SQLiteStatement statement = db.compileStatement("UPDATE mobile_keys SET mobile_key_type = ? , mobile_key_value = ?  WHERE rowid = ? ;");
        // Only these three lowercase-style types are renamed, and any other type is left
        // untouched. The match ignores case and surrounding spaces, and only the row read is
        // updated.
        if (oldType.trim().equalsIgnoreCase("transport_key")) {
            statement.bindString(1, "TRANSPORT_KEY");
            statement.bindBlob(2, value);
            statement.bindLong(3, rowId);
            statement.executeUpdateDelete();
            statement.clearBindings();
        } else if (oldType.trim().equalsIgnoreCase("mac_key")) {
            statement.bindString(1, "MAC_KEY");
            statement.bindBlob(2, value);
            statement.bindLong(3, rowId);
            statement.executeUpdateDelete();
            statement.clearBindings();
        } else if (oldType.trim().equalsIgnoreCase("dataencryption_key")) {
            statement.bindString(1, "DEK_KEY");
            statement.bindBlob(2, value);
            statement.bindLong(3, rowId);
            statement.executeUpdateDelete();
            statement.clearBindings();
        }
        statement.close();
    }

    // Encrypts the data and appends the MAC of the encrypted bytes.
    public final NotNode appendMac(byte[] data) {
        try {
            ExpressionNode encryptedNode = ((CryptoEngine) this.secureChannel).encrypt(data);
            byte[] encrypted = (byte[]) encryptedNode.b;
            byte[] mac = ((CryptoEngine) this.secureChannel).computeMac(encrypted);
            byte[] result = new byte[encrypted.length + mac.length];
            System.arraycopy(encrypted, 0, result, 0, encrypted.length);
            System.arraycopy(mac, 0, result, encrypted.length, mac.length);
            return new NotNode(0, result);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Renames the current profile row's card_id to the mapped token reference and returns that
     * reference, so the caller can find the same row again under its new id.
     */
    public final String replaceCardId(SQLiteDatabase db, Cursor cursor) {
        String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
        String tokenReference = (String) this.tokenReferences.get(cardId);
        db.execSQL("UPDATE card_profiles_list SET card_id = ? WHERE card_id = ?;", new Object[]{tokenReference, cardId});
        return tokenReference;
    }

    /**
     * Reads one old suk_list row. The four credential columns are each decrypted with a key
     * fetched from keyManager, while info, idn, atc, hash and card_id are passed through
     * unchanged. Either checked exception propagates so migrate can drop just this row.
     */
    public final RawRecord readSuk(Cursor cursor) throws InvalidInput, GeneralSecurityException {
        cursor.getString(cursor.getColumnIndex("suk_id"));
        byte[] sukInfo = cursor.getBlob(cursor.getColumnIndex("suk_info"));
        byte[] encryptedClUmd = cursor.getBlob(cursor.getColumnIndex("suk_cl_umd"));
        byte[] clUmdKey = this.keyManager.getKey();
        KeyManager.Mode mode = KeyManager.Mode.DECRYPT;
        byte[] clUmd = KeyManager.decrypt(encryptedClUmd, clUmdKey, mode);
        byte[] encryptedClMd = cursor.getBlob(cursor.getColumnIndex("suk_cl_md"));
        byte[] clMdKey = this.keyManager.getKey();
        byte[] clMd = KeyManager.decrypt(encryptedClMd, clMdKey, mode);
        byte[] encryptedRpUmd = cursor.getBlob(cursor.getColumnIndex("suk_rp_umd"));
        byte[] rpUmdKey = this.keyManager.getKey();
        byte[] rpUmd = KeyManager.decrypt(encryptedRpUmd, rpUmdKey, mode);
        byte[] encryptedRpMd = cursor.getBlob(cursor.getColumnIndex("suk_rp_md"));
        byte[] rpMdKey = this.keyManager.getKey();
        byte[] rpMd = KeyManager.decrypt(encryptedRpMd, rpMdKey, mode);
        byte[] idn = cursor.getBlob(cursor.getColumnIndex("idn"));
        byte[] atc = cursor.getBlob(cursor.getColumnIndex("atc"));
        byte[] hash = cursor.getBlob(cursor.getColumnIndex("hash"));
        String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
        return new RawRecord(sukInfo, clUmd, clMd, rpUmd, rpMd, idn, atc, hash, cardId);
    }

    @Override
    public final void migrate(SQLiteDatabase db, Context context, DatabaseHelper secureChannel) {
        FingerprintUpdateCallback session = this.session;
        // Must run before any readSuk or getKey call below, which all use this manager.
        this.keyManager = new KeyManager(context, session);
        this.secureChannel = secureChannel;
        Cursor cursor = db.rawQuery("SELECT token_unique_reference, card_id FROM token_unique_reference_list;", null);
        // The lookup table is dropped only after all its rows are in the map. When it has no rows
        // it is kept and the map stays empty.
        if (cursor.moveToFirst()) {
            do {
                String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
                String tokenReference = cursor.getString(cursor.getColumnIndex("token_unique_reference"));
                // A card whose token reference equals its card id gets a fresh random reference
                if (cardId.equals(tokenReference)) {
                    tokenReference = UUID.randomUUID().toString();
                }
                this.tokenReferences.put(cardId, tokenReference);
            } while (cursor.moveToNext());

            cursor.close();
            db.execSQL("DROP TABLE IF EXISTS token_unique_reference_list;");
        } else {
            cursor.close();
        }

        // Dropped outright, with no rows copied forward.
        db.execSQL("DROP TABLE IF EXISTS table_transaction_credential_status;");
        ArrayList<RawRecord> sukRecords = new ArrayList<>();
        Logger2 logger = this.logger;

        sukMigration:
        {
            // Old SUK rows are read only when there are token references to rename them with.
            // Otherwise the table is recreated empty below.
            if (!this.tokenReferences.isEmpty()) {
                Cursor sukCursor = db.rawQuery("SELECT suk_id, suk_info, suk_cl_umd, suk_cl_md, suk_rp_umd, suk_rp_md, idn, atc, hash, card_id FROM suk_list;", null);
                // An empty old table goes straight to the new schema and leaves the block,
                // skipping the shared drop and create further down.
                if (!sukCursor.moveToFirst()) {
                    sukCursor.close();
                    logger.log("Update SUK list table while empty");
                    db.execSQL("DROP TABLE IF EXISTS suk_list;");
                    db.execSQL("CREATE TABLE suk_list (card_id TEXT NOT NULL, suk_id TEXT NOT NULL, suk_status INTEGER NOT NULL, atc INTEGER, time_stamp TEXT NOT NULL, suk BLOB NOT NULL, PRIMARY KEY (card_id,atc)); ");
                    break sukMigration;
                }

                do {
                    // A row that fails to decode or decrypt is left out of sukRecords and so does
                    // not appear in the rebuilt table.
                    try {
                        RawRecord record = this.readSuk(sukCursor);
                        sukRecords.add(record);
                    } catch (InvalidInput e) {
                        e.printStackTrace();
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    }
                } while (sukCursor.moveToNext());

                sukCursor.close();
            }
            // The new schema keys rows by card_id and atc, so two converted records with the same
            // card and counter would make an insert fail.
            db.execSQL("DROP TABLE IF EXISTS suk_list;");
            db.execSQL("CREATE TABLE suk_list (card_id TEXT NOT NULL, suk_id TEXT NOT NULL, suk_status INTEGER NOT NULL, atc INTEGER, time_stamp TEXT NOT NULL, suk BLOB NOT NULL, PRIMARY KEY (card_id,atc)); ");

            try {
                if (!sukRecords.isEmpty()) {
                    // RecordFactory turns the decrypted raw records into CardKeyStore objects
                    // using the secure channel. Its GeneralSecurityException is rethrown as
                    // LdeUncheckedException by the catch below.
                    for (CardKeyStore sukKey : RecordFactory.fromRawRecords(sukRecords, this.secureChannel)) {
                        // The new SUK id is the token reference, then the counter, then six zeros.
                        // For example, reference "abc" with atc 5 gives "abc5000000".
                        String sukId = ((String) this.tokenReferences.get(sukKey.getId())) + sukKey.getAtc() + "000000";
                        byte[] sukInfo = sukKey.getSukInfo();
                        byte[] clUmd = sukKey.getClUmd();
                        byte[] clMd = sukKey.getClMd();
                        byte[] rpUmd = sukKey.getRpUmd();
                        byte[] rpMd = sukKey.getRpMd();
                        byte[] idn = sukKey.getIdn();
                        int atc = sukKey.getAtc();
                        byte[] hash = sukKey.getHash();
                        // The record is serialized by n_2.m, with two arguments passed as null.
                        byte[] sukJson = n_2.m(new n_2(sukId, sukInfo, clUmd, clMd, rpUmd, rpMd, null, null, idn, atc, hash));
                        SQLiteStatement statement = db.compileStatement("INSERT INTO suk_list ( card_id , suk_id , suk_status , atc , time_stamp , suk )  VALUES (?,?,?,?,?,?);");
                        statement.bindString(1, (String) this.tokenReferences.get(sukKey.getId()));
                        statement.bindString(2, sukId);
                        // Every migrated row gets the fixed status value 3.
                        statement.bindLong(3, 3);
                        statement.bindLong(4, sukKey.getAtc());
                        Date date = new Date(System.currentTimeMillis());
                        // The timestamp is the time of migration, formatted with ExpiryChecker's
                        // shared format, not a time read from the old row.
                        statement.bindString(5, ExpiryChecker.dateFormat.format(date));
                        // The stored SUK blob is the encrypted serialized record followed by its
                        // MAC.
                        statement.bindBlob(6, (byte[]) this.appendMac(sukJson).b);
                        long rowId = statement.executeInsert();
                        statement.clearBindings();
                        statement.close();
                        // executeInsert returns -1 when the insert fails, and that aborts the
                        // whole migration.
                        if (rowId == -1L) {
                            throw new LdeUncheckedException("Unable to update the database");
                        }
                    }
                }

            } catch (GeneralSecurityException e) {
                throw new LdeUncheckedException("Unable to update the database");
            }
        }

        ArrayList<TransactionRecord> transactions = new ArrayList<>();

        transactionMigration:
        {
            // As with SUKs, old transactions are carried over only when the token reference map is
            // non-empty.
            if (!this.tokenReferences.isEmpty()) {
                Cursor transactionCursor = db.rawQuery("SELECT card_id, time_stamp, tx_atc, tx_date, transaction_id, trans_log FROM card_transaction_list;", null);
                if (!transactionCursor.moveToFirst()) {
                    transactionCursor.close();
                    logger.log("Update transaction log table while empty");
                    db.execSQL("DROP TABLE IF EXISTS card_transaction_list;");
                    db.execSQL("CREATE TABLE card_transaction_list (trans_log_id INTEGER PRIMARY KEY AUTOINCREMENT, time_stamp INTEGER NOT NULL, transaction_id TEXT NOT NULL, card_id TEXT NOT NULL, transaction_data BLOB NOT NULL );");
                    break transactionMigration;
                }

                do {
                    String cardId = transactionCursor.getString(transactionCursor.getColumnIndex("card_id"));
                    String timestamp = transactionCursor.getString(transactionCursor.getColumnIndex("time_stamp"));
                    transactionCursor.getString(transactionCursor.getColumnIndex("tx_atc"));
                    transactionCursor.getString(transactionCursor.getColumnIndex("tx_date"));
                    byte[] transactionId = transactionCursor.getBlob(transactionCursor.getColumnIndex("transaction_id"));
                    byte[] transactionLog = transactionCursor.getBlob(transactionCursor.getColumnIndex("trans_log"));
                    // Keeps the card id, timestamp text, transaction id and raw log blob for
                    // re-encoding after the table is rebuilt.
                    TransactionRecord record = new TransactionRecord(cardId, timestamp, transactionId, transactionLog);
                    transactions.add(record);
                } while (transactionCursor.moveToNext());
                transactionCursor.close();
            }

            db.execSQL("DROP TABLE IF EXISTS card_transaction_list;");
            // In the new schema, time_stamp is an INTEGER and the log is stored as
            // transaction_data.
            db.execSQL("CREATE TABLE card_transaction_list (trans_log_id INTEGER PRIMARY KEY AUTOINCREMENT, time_stamp INTEGER NOT NULL, transaction_id TEXT NOT NULL, card_id TEXT NOT NULL, transaction_data BLOB NOT NULL );");
            if (!transactions.isEmpty()) {
                for (TransactionRecord record : transactions) {
                    byte[] transactionData = record.transactionData;
                    // Field layout in the old log blob: bytes 0 to 16 are a prefix, 17 to 20 a
                    // counter, 21 a type byte, 24 to 29 the amount and 30 to 32 the currency. A
                    // blob of 21 bytes or fewer throws when byte 21 is read.
                    byte[] prefixBytes = Arrays.copyOfRange(transactionData, 0, 17);
                    byte[] counterBytes = Arrays.copyOfRange(transactionData, 17, 21);
                    byte typeByte = transactionData[21];
                    byte skippedByte22 = transactionData[22];
                    byte skippedByte23 = transactionData[23];
                    byte[] amountBytes = Arrays.copyOfRange(transactionData, 24, 30);
                    byte[] currencyBytes = Arrays.copyOfRange(transactionData, 30, 33);
                    ByteHelper.toHexString(prefixBytes);
                    String timestamp = record.timeStamp;
                    // The old timestamp text must be a plain decimal number, or parseLong throws
                    // NumberFormatException.
                    long timestampValue = Long.parseLong(timestamp);
                    // Takes characters 1 to 3 of the three currency bytes' text. For example, text
                    // "097800" gives "978", which parses to 978.
                    String currencyDigits = BinaryBuffer.wrap(currencyBytes).toHex().substring(1, 4);
                    String cardId = record.cardId;
                    String tokenReference = (String) this.tokenReferences.get(cardId);
                    // The six amount bytes are turned into text and parsed as base 10, so every
                    // character must be a digit. For example, text "000000012345" gives 12345.
                    long amount = Long.parseLong(ByteHelper.toHexString(amountBytes));
                    int currencyCode = Integer.parseInt(currencyDigits);
                    byte[] transactionId = record.transactionId;
                    // The new entry is serialized by p_2.a under the token reference, and then
                    // appendMac encrypts it and adds its MAC.
                    ExpressionNode encryptedEntry = this.appendMac(p_2.a(new p_2(tokenReference, counterBytes, timestampValue, amount, currencyCode, typeByte, transactionId)));
                    SQLiteStatement statement = db.compileStatement("INSERT INTO card_transaction_list ( card_id , transaction_id , transaction_data , time_stamp )  VALUES (?,?,?,?);");
                    statement.bindString(1, (String) this.tokenReferences.get(cardId));
                    // The transaction id, which was stored as a blob, is now stored as text
                    // produced by ByteHelper.
                    statement.bindString(2, ByteHelper.toHexString(record.transactionId));
                    statement.bindBlob(3, (byte[]) encryptedEntry.b);
                    statement.bindString(4, timestamp);
                    long rowId = statement.executeInsert();
                    statement.clearBindings();
                    statement.close();
                    if (rowId == -1L) {
                        throw new LdeUncheckedException("Unable to update the database");
                    }
                }
            }
        }

        // These columns are added whether or not any profile is converted, so unconverted rows
        // keep NULL in both.
        db.execSQL("ALTER TABLE card_profiles_list ADD COLUMN wallet_data BLOB NULL;");
        db.execSQL("ALTER TABLE card_profiles_list ADD COLUMN profile_version TEXT NULL;");
        KeyManager.Mode mode = KeyManager.Mode.DECRYPT;

        if (!this.tokenReferences.isEmpty()) {
            Cursor profileCursor = db.rawQuery("SELECT card_id , card_data FROM card_profiles_list", null);
            if (!profileCursor.moveToFirst()) {
                profileCursor.close();
            } else {
                do {
                    try {
                        // The card id is renamed first, and the UPDATE below then finds the row by
                        // its new token reference.
                        String tokenReference = this.replaceCardId(db, profileCursor);
                        byte[] cardData = profileCursor.getBlob(profileCursor.getColumnIndex("card_data"));
                        byte[] key = this.keyManager.getKey();
                        // The old card_data is decrypted with a key from keyManager. A failure
                        // skips this profile after its card_id has already been renamed.
                        cardData = KeyManager.decrypt(cardData, key, mode);
                        SdkCoreDigitizedCardProfileImpl profile = SdkCoreDigitizedCardProfileImpl.build(cardData);
                        ProfileStore profileStore = (ProfileStore) session.target;
                        // The rebuilt profile is bound to the profile store held as the session's
                        // target, and then serialized to JSON content.
                        CallbackBinder binder = new CallbackBinder(profile, profileStore);
                        DigitizedCardProfileJson profileJson = new DigitizedCardProfileJson(binder);
                        ExpressionNode encryptedProfile = this.appendMac(profileJson.getContent());
                        StringBuilder sb = new StringBuilder("encryptedCardProfile with Mac Hex: ");
                        sb.append(BinaryBuffer.wrap((byte[]) encryptedProfile.b).toHex());
                        logger.log(sb.toString());
                        // The wallet data records the row's zero-based position in this query. For
                        // example, the third profile row stores position 2.
                        int position = profileCursor.getPosition();
                        CardMetadata metadata = new CardMetadata(0);
                        metadata.mCardPosition = position;
                        String walletData = metadata.getJsonString();
                        logger.log("walletData: " + walletData);
                        logger.log(new StringBuilder("Storing Card Profile Version: ").append("1.0").toString());
                        SQLiteStatement statement = db.compileStatement("UPDATE card_profiles_list SET card_data = ? , wallet_data = ?  , profile_version = ? WHERE  card_id = ? ;");
                        statement.bindBlob(1, (byte[]) encryptedProfile.b);
                        statement.bindBlob(2, walletData.getBytes());
                        // Every converted profile is tagged with the same profile version string
                        // that was logged above.
                        statement.bindString(3, "1.0");
                        statement.bindString(4, tokenReference);
                        statement.executeUpdateDelete();
                        statement.clearBindings();
                        statement.close();
                    } catch (InvalidInput e) {
                        e.printStackTrace();
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    }
                } while (profileCursor.moveToNext());

                profileCursor.close();
            }
        }
        // SQLite's ADD COLUMN only appends, so the table is copied out and recreated to place
        // cms_provider_id second. The copy fills that column with null.
        db.execSQL("BEGIN TRANSACTION;");
        db.execSQL("CREATE TEMPORARY TABLE environment_container_backup(cms_mpa_id, remote_url, mpa_fgp, alcd, mno, latitude, longitude, wsp_name, wallet_pin_state);");
        db.execSQL("INSERT INTO environment_container_backup SELECT cms_mpa_id, remote_url, mpa_fgp, alcd, mno, latitude, longitude, wsp_name, wallet_pin_state FROM environment_container;");
        db.execSQL("DROP TABLE environment_container;");
        db.execSQL("CREATE TABLE environment_container (cms_mpa_id TEXT, cms_provider_id TEXT, remote_url TEXT, mpa_fgp BLOB, alcd TEXT, mno TEXT , latitude DOUBLE , longitude DOUBLE , wsp_name TEXT , wallet_pin_state INTEGER); ");
        db.execSQL("INSERT INTO environment_container SELECT cms_mpa_id, null, remote_url, mpa_fgp, alcd, mno, latitude, longitude, wsp_name, wallet_pin_state FROM environment_container_backup;");
        db.execSQL("DROP TABLE environment_container_backup;");
        db.execSQL("COMMIT;");

        // The rowid is selected first so that getLong(0) below identifies the row to update.
        Cursor keyCursor = db.rawQuery("SELECT rowid, mobile_key_type, mobile_key_value FROM mobile_keys", null);
        if (keyCursor.moveToFirst()) {
            do {
                String keyType = keyCursor.getString(keyCursor.getColumnIndex("mobile_key_type"));
                byte[] encryptedKey = keyCursor.getBlob(keyCursor.getColumnIndex("mobile_key_value"));
                StringBuilder message = new StringBuilder();
                message.append("Encrypted Key value: ");
                message.append(BinaryBuffer.wrap(encryptedKey));
                logger.log(message.toString());

                try {
                    byte[] storageKey = this.keyManager.getKey();
                    // Each key is decrypted with the storage key and re-encrypted with the KEK
                    // from the session target's CryptoEngine, and then appendMac adds the database
                    // MAC.
                    byte[] mobileKey = KeyManager.decrypt(encryptedKey, storageKey, mode);
                    CryptoEngine engine = (CryptoEngine) (ProfileStore) session.target;
                    ExpressionNode kekEncrypted = engine.encryptWithKek(mobileKey);
                    StringBuilder sb2 = new StringBuilder("Key Type: ");
                    sb2.append(keyType);
                    logger.log(sb2.toString());
                    StringBuilder sb3 = new StringBuilder("Mobile Key with RM Kek Encrypted: ");
                    sb3.append(BinaryBuffer.wrap((byte[]) kekEncrypted.b));
                    logger.log(sb3.toString());
                    ExpressionNode macProtected = this.appendMac((byte[]) kekEncrypted.b);
                    StringBuilder sb4 = new StringBuilder("Mobile Key with database mac encrypt: ");
                    sb4.append(BinaryBuffer.wrap((byte[]) macProtected.b));
                    logger.log(sb4.toString());
                    // Only rows whose type matches one of updateMobileKey's names are rewritten.
                    // Any other row keeps its old encrypted value.
                    updateMobileKey(db, (byte[]) macProtected.b, keyType, keyCursor.getLong(0));
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (InvalidInput e) {
                    e.printStackTrace();
                }
            } while (keyCursor.moveToNext());

            // The table rebuild runs only when mobile_keys had rows.
            keyCursor.close();
            db.execSQL("BEGIN TRANSACTION;");
            db.execSQL("CREATE TEMPORARY TABLE mobile_keys_backup(mobile_keyset_id, mobile_key_type, mobile_key_value);");
            db.execSQL("INSERT INTO mobile_keys_backup SELECT mobile_keyset_id, mobile_key_type, mobile_key_value FROM mobile_keys;");
            db.execSQL("DROP TABLE mobile_keys;");
            // SQLite cannot add a primary key to an existing table, so the table is copied and
            // recreated. Each keyset id and type pair must be unique by now, or the copy back
            // fails.
            db.execSQL("CREATE TABLE mobile_keys (mobile_keyset_id TEXT, mobile_key_type TEXT NOT NULL, mobile_key_value BLOB NOT NULL, PRIMARY KEY (mobile_keyset_id,mobile_key_type)); ");
            db.execSQL("INSERT INTO mobile_keys SELECT mobile_keyset_id, mobile_key_type, mobile_key_value FROM mobile_keys_backup;");
            db.execSQL("DROP TABLE mobile_keys_backup;");
            db.execSQL("COMMIT;");
        } else {
            keyCursor.close();
        }
    }
}
