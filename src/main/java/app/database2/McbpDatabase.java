/*
 * Keeps card profiles, mobile keys, suk entries and transaction records in SQLite through
 * dbHelper, sealing each secret blob with encryptForStorage (encrypt, then append a MAC) and
 * opening it with decryptFromStorage (check the MAC, then decrypt on the crypto engine's
 * executor). Reads use the helper's readable database and most writes its writable one, but
 * insertTransaction, updateTransaction and storeSuk write through a database passed in by the
 * caller, so they can join an outer transaction as replaceCredentials does. Every method except
 * upgradeDatabase, insertTransaction, updateTransaction and the two storage helpers is
 * synchronized on this instance. The crypto field must hold a CryptoEngine before any encrypting
 * or decrypting call, because both helpers cast it.
 */
package app.database2;

import app.crypto.CryptoEngine;
import app.crypto.DecryptTask;
import app.codec.BinaryBuffer;
import app.database.DatabaseUpgradeStep;
import app.expr.NotNode;
import app.expr.RangeNode;
import app.logger.McbpLogger;
import app.logging.AppLog;
import app.masterpass.callback.FingerprintUpdateCallback;
import app.session.CardDataStore;
import app.session.SecurePayload;
import app.upgrade.UpgradeRunner;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.DuplicateTransactionCredential;
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.LdeUncheckedException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import model2.DatabaseHelper;
import app.codec.ByteHexCodec;

/**
 * Implements encrypted storage of card profiles, mobile keys, session keys
 * and transactions in an SQLite database, as well as database upgrades.
 *
 */
public final class McbpDatabase implements CardDataStore, CardProvider {

    /** the Android Context instance */
    public final Context context;

    public final int batchSize = 10;

    /** the wrapped database helper instance */
    public final CardDatabaseHelper dbHelper;

    /** the {@link DatabaseHelper} instance used for encryption / decryption */
    public DatabaseHelper crypto;

    /** the logger instance */
    public final McbpLogger logger = AppLog.logger;

    public FingerprintUpdateCallback listener;

    /**
     * Constructor
     *
     * @param context the Android context
     */
    public McbpDatabase(final Context context) {
        this.context = context;
        this.dbHelper = new CardDatabaseHelper( context , "VISAMCBP.db" , null , 131328 );
        // Gives the helper a back-reference to this instance as its provider; it is assigned after
        // the helper's constructor has run, so provider is still null while that constructor
        // executes.
        this.dbHelper.provider = this;
    }

    @Override
    public final void upgradeDatabase( final UpgradeRunner runner , final SQLiteDatabase db ) {
        // Only the structure upgrade step is applied, and it receives whatever crypto holds at
        // that moment, which is null if the engine has not been assigned yet.
        runner
                .getUpgrade(DatabaseUpgradeStep.UPGRADE_TWO_ZERO_STRUCTURE)
                .apply(db, context, crypto);
    }

    /**
     * Returns the IDs of all stored card profiles.
     */
    public final synchronized ArrayList getCardIds() {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT card_id FROM card_profiles_list",
                null);
        final ArrayList result = new ArrayList();
        // Collects every card_id in cursor order; with no rows the empty list is returned, never
        // null.
        if (cursor.moveToFirst()) {
            do {
                final String cardId = cursor.getString(cursor.getColumnIndex("card_id"));
                result.add(cardId);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    /**
     * Returns the card_data blob for the specified card ID.
     *
     * @param cardId card ID to lookup
     * @return the card_data blob for the specified card ID or
     *         null if card ID not found in local DB
     */
    public final synchronized byte[] getCardData( final String cardId) {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT card_data FROM card_profiles_list WHERE card_id = ?",
                new String[] { cardId });
        byte[] result = null;
        // Only the first matching row is used; when no row matches, or the stored blob fails its
        // MAC check or decryption inside decryptFromStorage, the result stays null.
        if (cursor.moveToFirst()) {
            // The blob in card_data is ciphertext followed by its MAC, as written by
            // storeCardProfile through encryptForStorage.
            final NotNode encryptedData = new NotNode( 0 ,
                    cursor.getBlob( cursor.getColumnIndex("card_data")));
            result = decryptFromStorage( encryptedData );
        }
        cursor.close();
        return result;
    }

    @Override
    public final synchronized int getCardState( final String cardId ) {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT card_state FROM card_profiles_list WHERE card_id = ?",
                new String[] { cardId });
        // Returned unchanged when no profile row matches cardId, so an unknown card yields 4
        // rather than an exception.
        int result = 4 ;
        if (cursor.moveToFirst()) {
            result = cursor.getInt( cursor.getColumnIndex( "card_state" ));
        }
        cursor.close();
        return result;
    }

    @Override
    public final synchronized RangeNode getMobileKey(
            final String keysetId, final String keyType ) {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT mobile_key_value FROM mobile_keys WHERE mobile_keyset_id = ? AND mobile_key_type = ?",
                new String[]{keysetId, keyType});
        // A null return means only that no row exists for the keyset and type pair; when a row
        // exists but decryption fails, a RangeNode wrapping the null result is still returned, and
        // storeMobileKey relies on this to choose between INSERT and UPDATE.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        final NotNode encryptedKey = new NotNode( 0 ,
                cursor.getBlob( cursor.getColumnIndex("mobile_key_value")));
        final RangeNode key = new RangeNode( 0 ,
                decryptFromStorage( encryptedKey ));
        cursor.close();
        return key;
    }

    @Override
    public final synchronized String getMobileKeysetId() {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT mobile_keyset_id FROM mobile_keys",
                null);
        // Returns the keyset id of whichever row the query yields first, or null when the table is
        // empty; no ordering is requested, so with several keysets SQLite decides which one comes
        // back.
        if ( !cursor.moveToFirst() ) {
            cursor.close();
            return null;
        }
        final String result = cursor.getString( cursor.getColumnIndex("mobile_keyset_id"));
        cursor.close();
        return result;
    }

    @Override
    public final synchronized byte[] getSuk(
            final String cardId, final String sukId) {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT suk FROM suk_list WHERE card_id = ? AND suk_id = ?",
                new String[]{cardId, sukId});
        byte[] result = null;
        if (cursor.moveToFirst()) {
            final NotNode encryptedSuk = new NotNode( 0 ,
                    cursor.getBlob( cursor.getColumnIndex("suk")));
            // Logs the stored blob, ciphertext plus MAC, as upper-case hex before it is verified
            // and decrypted.
            AppLog.logger.debug( "CardID: " + cardId + "Key Id: " + sukId
                    + " SUK protected data:" + new String(ByteHexCodec.encode(
                            ( byte[] ) encryptedSuk.value)).toUpperCase());
            result = decryptFromStorage( encryptedSuk );
        }
        cursor.close();
        return result;
    }

    @Override
    public final synchronized ArrayList getSukIds( final String cardId) {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final ArrayList result = new ArrayList();
        final Cursor cursor = database.rawQuery(
                "SELECT suk_id FROM suk_list WHERE card_id = ?",
                new String[]{cardId});
        // An empty list, not null, is returned when the card has no entries; the count is logged
        // only when at least one id was found.
        if ( !cursor.moveToFirst() ) {
            cursor.close();
            return result;
        }
        do {
            final String sukId = cursor.getString( cursor.getColumnIndex( "suk_id" ));
            result.add(sukId);
        } while (cursor.moveToNext());
        cursor.close();
        logger.debug("Number of returned SUK IDs: %s", result.size());
        return result;
    }

    @Override
    public final synchronized int getSukStatus( final String cardId , final String sukId ) {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT suk_status FROM suk_list WHERE card_id = ? AND suk_id = ?",
                new String[] { cardId , sukId });
        // Falls back to 4 when no row matches the card and suk pair, the same default getCardState
        // uses for a missing card.
        int result = 4 ;
        if (cursor.moveToFirst()) {
            result = cursor.getInt( cursor.getColumnIndex( "suk_status" ));
        }
        cursor.close();
        return result;
    }

    @Override
    public final synchronized int getWalletPinState() {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT wallet_pin_state FROM environment_container",
                null);
        // Yields 0 when environment_container has no rows; resetWalletPinState treats 0 as the
        // state that needs no update.
        int result = 0 ;
        if (cursor.moveToFirst()) {
            result = cursor.getInt( cursor.getColumnIndex( "wallet_pin_state" ));
        }
        cursor.close();
        return result;
    }

    @Override
    public final void insertTransaction(
            final SQLiteDatabase database,
            final String cardId,
            final String transactionId,
            final byte[] data ) {
        // Encrypts before compiling the statement, so a failed encryption throws
        // LdeUncheckedException and nothing is inserted. The method is not synchronized and writes
        // to the caller's database so it can take part in the caller's transaction.
        final NotNode encryptedData = encryptForStorage( data );
        final SQLiteStatement statement = database.compileStatement( "INSERT INTO card_transaction_list ( card_id , transaction_id , transaction_data , time_stamp )  VALUES (?,?,?,?);" );
        statement.bindString( 1 , cardId );
        // When transactionId is null, parameter 2 stays unbound and SQLite stores NULL in
        // transaction_id.
        if ( transactionId != null )
            statement.bindString( 2 , transactionId );
        statement.bindBlob( 3 , ( byte[] ) encryptedData.value );
        // The time stamp is the current epoch time in milliseconds written as a decimal string;
        // updateTransaction later orders rows by this column.
        statement.bindString( 4 , Long.toString( System.currentTimeMillis() ));
        final long result = statement.executeInsert();
        statement.clearBindings();
        statement.close();
        // executeInsert reports failure with -1, which is turned into an unchecked exception.
        if ( result == -1L ) {
            throw new LdeUncheckedException( "Unable to update the database" );
        }
    }

    @Override
    public final synchronized void storeCardProfile(
            final String cardId ,
            final byte[] data ) throws GeneralSecurityException {
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Encryption runs before any query, so if it throws, the database is untouched and the
        // caller's data array is not wiped.
        final NotNode encryptedData = encryptForStorage( data );
        boolean found = false;
        logger.debug("Storing Card Profile Version: 1.0");
        // The existence check is skipped for a null or empty cardId, so such ids always take the
        // INSERT branch.
        if ( cardId != null && !cardId.isEmpty() ) {
            found = DatabaseUtils.queryNumEntries(
                    dbHelper.getReadableDatabase(),
                    "card_profiles_list",
                    "card_id = ?",
                    new String[] { cardId }) != 0L;
        }
        final SQLiteStatement statement;
        if ( !found ) {
            // A new profile starts with card_state and card_pin_state 0 and profile_version "1.0".
            statement = database.compileStatement( "INSERT INTO card_profiles_list ( card_id , card_data , card_state , card_pin_state , profile_version )  VALUES (?,?,?,?,?);" );
            statement.bindString( 1 , cardId );
            statement.bindBlob( 2 , ( byte[] ) encryptedData.value );
            statement.bindLong( 3 , 0L );
            statement.bindLong( 4 , 0L );
            statement.bindString( 5 , "1.0");
            final long result = statement.executeInsert();
            statement.clearBindings();
            statement.close();
            if ( result == -1L ) {
                throw new LdeUncheckedException( "Unable to update the database" );
            }
        } else {
            // An existing profile only has card_data replaced; card state, pin state and version
            // keep their stored values, and the update's row count is not checked.
            statement = database.compileStatement( "UPDATE card_profiles_list SET card_data = ? WHERE  card_id = ? ;" );
            statement.bindBlob( 1 , ( byte[] ) encryptedData.value );
            statement.bindString( 2 , cardId );
            statement.executeUpdateDelete();
            statement.clearBindings();
            statement.close();
        }
        // The caller's plaintext array is zeroed after a successful store, so callers that still
        // need the bytes must pass a copy.
        if ( data != null ) {
            Arrays.fill( data , (byte) 0 );
        }
    }

    @Override
    public final synchronized void setCardState(
            final int state , final String cardId) {
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        final SQLiteStatement statement = database.compileStatement(
                "UPDATE card_profiles_list SET card_state = ?  WHERE card_id = ? ");
        statement.bindLong(1, state);
        statement.bindString(2, cardId);
        // The affected row count is ignored, so an unknown cardId changes nothing and raises
        // nothing.
        statement.executeUpdateDelete();
        statement.clearBindings();
        statement.close();
    }

    /**
     * Encrypts the key value and writes it for the keyset and type pair, using INSERT when
     * getMobileKey finds no row and UPDATE otherwise; both statements take the blob, keyset id and
     * type in the same parameter order, so one binding sequence serves either.
     */
    public final synchronized void storeMobileKey(
            final String keysetId, final String keyType, final RangeNode key) {
        final NotNode encryptedKey = encryptForStorage( ( byte[] ) key.value);
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        final boolean keyNotFound = getMobileKey( keysetId, keyType ) == null;
        final SQLiteStatement statement;
        if ( keyNotFound ) {
            statement = database.compileStatement( "INSERT INTO mobile_keys ( mobile_key_value , mobile_keyset_id , mobile_key_type )  VALUES (?,?,?);" );
        } else {
            statement = database.compileStatement( "UPDATE mobile_keys SET mobile_key_value = ? WHERE mobile_keyset_id = ? AND mobile_key_type = ?  ;" );
        }
        // A failed encryption throws in encryptForStorage, so the NULL branch is not reached.
        if (encryptedKey != null) {
            statement.bindBlob(1, ( byte[] ) encryptedKey.value);
        } else {
            statement.bindNull(1);
        }
        statement.bindString(2, keysetId);
        statement.bindString(3, keyType);
        // executeInsert returns the new row id or -1, while executeUpdateDelete returns a row
        // count, so the -1 check below only reacts to a failed insert; an update that matches no
        // row returns 0 and passes.
        final long result = keyNotFound ? statement.executeInsert() : statement.executeUpdateDelete();
        statement.clearBindings();
        statement.close();
        if ( result == -1L ) {
            throw new IllegalArgumentException( "Unable to store the mobile key" );
        }
    }

    @Override
    public final synchronized void setSendLogStatus(
            final int sendLogStatus , final String cardId) {
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        final SQLiteStatement statement = database.compileStatement(
                "UPDATE card_profiles_list SET send_log_status = ?  WHERE card_id = ? ");
        statement.bindLong( 1 , sendLogStatus );
        statement.bindString( 2 , cardId );
        // As in setCardState, zero matched rows is not treated as an error.
        statement.executeUpdateDelete();
        statement.clearBindings();
        statement.close();
    }

    @Override
    public final synchronized void storeSuk(
            final int status ,
            final int atc ,
            final SQLiteDatabase database ,
            final String cardId ,
            final String sukId ,
            final String timeStamp ,
            final byte[] sukData) {
        try {
            // Encrypts first; an encryption failure surfaces as LdeUncheckedException because only
            // SQLiteConstraintException is caught here, and that one is reported as
            // DuplicateTransactionCredential.
            final NotNode suk = encryptForStorage( sukData );
            int i = 0;
            // Existence is decided by getSuk, which returns null both when no row matches and when
            // the stored blob fails verification or decryption, so either case leads to the INSERT
            // branch. getSuk reads through dbHelper, not through the database argument.
            byte[] sukFromDb = getSuk(cardId, sukId);
            if ( sukFromDb == null ) {
                final SQLiteStatement statement = database.compileStatement( "INSERT INTO suk_list ( card_id , suk_id , suk_status , atc , time_stamp , suk )  VALUES (?,?,?,?,?,?);" );
                statement.bindString( 1 , cardId );
                statement.bindString( 2 , sukId );
                statement.bindLong( 3 , status );
                statement.bindLong( 4 , atc );
                statement.bindString( 5 , timeStamp );
                statement.bindBlob( 6 , ( byte[] ) suk.value );
                // The insert's return value is not checked; a constraint violation throws instead
                // and is converted by the catch below.
                statement.executeInsert();
                statement.clearBindings();
                statement.close();
            } else {
                // time_stamp joins the SET list only when a new one is given, so a null timeStamp
                // keeps the stored value.
                final StringBuilder stringBuilder = new StringBuilder( "UPDATE suk_list SET suk_status = ? , atc = ?" );
                if ( timeStamp != null )
                    stringBuilder.append( " , time_stamp = ?" );
                stringBuilder.append( " , suk = ? WHERE  card_id = ? AND suk_id = ? " );
                final SQLiteStatement statement = database.compileStatement( stringBuilder.toString() );
                statement.bindLong( 1 , status );
                statement.bindLong( 2 , atc );
                // the optional time stamp shifts the remaining bind indexes by one
                if ( timeStamp != null ) {
                    statement.bindString( 3, timeStamp );
                    i = 4;
                } else
                    i = 3;
                // Example: with a time stamp i starts at 4, so suk, card_id and suk_id bind to 4,
                // 5 and 6; without one they bind to 3, 4 and 5.
                statement.bindBlob( i++ , ( byte[] ) suk.value );
                statement.bindString( i++ , cardId );
                statement.bindString( i++ , sukId );
                statement.executeUpdateDelete();
                statement.clearBindings();
                statement.close();
            }
        } catch ( SQLiteConstraintException ex ) {
            throw new DuplicateTransactionCredential( "Duplicate Card ID and ATC" );
        }
    }

    @Override
    public final synchronized void resetWalletPinState() {
        // getWalletPinState is synchronized on the same instance, so the read and the update below
        // run under one lock.
        final int walletPinState = this.getWalletPinState();
        // Nothing is written when the state is already 0, which also covers a missing environment
        // row.
        if ( walletPinState != 0 ) {
            final SQLiteDatabase database = dbHelper.getWritableDatabase();
            // The UPDATE has no WHERE clause and resets every environment_container row; zero
            // updated rows is treated as failure.
            final SQLiteStatement statement = database.compileStatement(
                    "UPDATE environment_container SET wallet_pin_state = ?");
            statement.bindLong( 1 , 0 );
            final int result = statement.executeUpdateDelete();
            statement.clearBindings();
            statement.close();
            if (result == 0)
                throw new LdeUncheckedException("Unable to update database");
        }
    }

    /**
     * Encrypt data with integrity verification for secure storage
     *
     * First encrypt, then mac.
     *
     * @param data - data to encrypt and mac
     * @return ciphertext followed by its mac
     * @throws LdeUncheckedException if encryption or the mac fails
     */
    public final NotNode encryptForStorage( final byte[] data ) {
        try {
            // crypto must be a CryptoEngine; any other DatabaseHelper makes this cast throw
            // ClassCastException, which the catch below does not handle.
            final byte[] c = (byte[]) ((CryptoEngine) crypto).encryptData( data ).value;
            final byte[] m = ((CryptoEngine) crypto).computeMac(c);
            // The result is the ciphertext followed directly by the MAC computed over it. Example:
            // 48 bytes of ciphertext and a 64-byte MAC give a 112-byte blob. decryptFromStorage
            // takes the final 64 bytes as the MAC, so computeMac must produce 64 bytes for stored
            // values to be readable again.
            final byte[] d = new byte[c.length + m.length];
            System.arraycopy( c , 0 , d , 0 , c.length );
            System.arraycopy( m , 0 , d , c.length , m.length );
            return new NotNode( 0 , d );
        } catch ( GeneralSecurityException ex) {
            // Any GeneralSecurityException is logged and then raised unchecked, so nothing is stored.
            logger.error( ex ,"Error in encryptDataForStorageWithMac" , new Object[0]);
        }
        throw new LdeUncheckedException( "Unable to encrypt data for storage" );
    }

    /**
     * Decrypt and verify integrity of data.
     *
     * First mac, then decrypt.
     *
     * @param data - cipherText to verify and decrypt
     * @return the decrypted data, or null if the mac is invalid or decryption fails
     */
    public final byte[] decryptFromStorage( final NotNode data ) {
        try {
            final BinaryBuffer dataFromDatabase = BinaryBuffer.wrap((byte[]) data.value);
            // Both debug lines log the complete stored blob and its length before the MAC is
            // checked.
            logger.debug( "dataFromDatabase unencryptDataForStorageWithMac(): " + dataFromDatabase.toHex() );
            logger.debug( "dataFromDatabase length unencryptDataForStorageWithMac(): " + dataFromDatabase.bytes.length );
            // The final 64 bytes are taken as the MAC and everything before them as ciphertext.
            // Example: a 112-byte blob yields 48 bytes of ciphertext and a 64-byte MAC.
            final byte[] c = dataFromDatabase.slice( 0, dataFromDatabase.bytes.length - 64 ).bytes;
            final byte[] mac1 = dataFromDatabase.bytes;
            final byte[] mac2 = dataFromDatabase.slice(mac1.length - 64, mac1.length).bytes;
            // The MAC is recomputed over the ciphertext and compared with the stored one before
            // any decryption; a mismatch raises GeneralSecurityException, which the outer catch
            // logs, ending in a null return.
            if ( !Arrays.equals( mac2 , ((CryptoEngine) crypto).computeMac( c ))) {
                throw new GeneralSecurityException( "Attempted to unencrypt data for which the MAC was invalid");
            }
            final NotNode cipherText = new NotNode( 0 , c );
            final CryptoEngine engine = (CryptoEngine) crypto;
            // decryption runs on the engine's executor
            try {
                // get() blocks the calling thread until the task finishes; any failure, including
                // interruption or an exception inside the task, is rewrapped as
                // GeneralSecurityException and ends in a null return.
                return (byte[]) engine.executor.submit( new DecryptTask( engine , cipherText )).get();
            } catch ( Exception ex ) {
                throw new GeneralSecurityException( ex.toString() );
            }
        } catch ( GeneralSecurityException ex ) {
            logger.error( ex , "Error in unencryptDataForStorageWithMac" );
        }
        // MAC mismatches and decryption failures reach the caller only as this null, so every
        // caller must treat null as unreadable data.
        return null;
    }

    /**
     * Update the oldest transaction record of the card with new data
     *
     * @param database
     * @param cardId
     * @param transactionId
     * @param data
     */
    public final void updateTransaction(final SQLiteDatabase database, final String cardId, final String transactionId, final byte[] data) {
        // Rows are ordered by the stored time_stamp text ascending and only the first is used, so
        // the record with the earliest stamp is overwritten; with no rows for the card the method
        // returns without writing.
        final Cursor cursor = database.rawQuery(
                "SELECT trans_log_id FROM card_transaction_list WHERE card_id = ?  ORDER BY time_stamp ASC",
                new String[] { cardId });
        if ( !cursor.moveToFirst() ) {
            cursor.close();
            return;
        }
        final String logId = cursor.getString( cursor.getColumnIndex( "trans_log_id" ));
        cursor.close();
        // Encryption runs after the cursor is closed and before the statement is compiled, so an
        // encryption failure throws with nothing written.
        final NotNode encryptedData = encryptForStorage( data );
        final SQLiteStatement statement = database.compileStatement( "UPDATE card_transaction_list SET transaction_data = ?, transaction_id = ?, time_stamp =?  WHERE trans_log_id = ? ;" );
        statement.bindBlob( 1 , ( byte[] ) encryptedData.value );
        // A null transactionId leaves parameter 2 unbound, which writes NULL over the stored
        // transaction_id.
        if ( transactionId != null)
            statement.bindString( 2 , transactionId );
        // The stamp is refreshed to now, so the overwritten record moves to the end of the
        // ascending order and the next call picks a different record.
        statement.bindString( 3, Long.toString(System.currentTimeMillis()) );
        statement.bindString( 4 , logId );
        final int result = statement.executeUpdateDelete();
        statement.clearBindings();
        statement.close();
        // Zero updated rows is reported as an unchecked exception.
        if ( result == 0 ) {
            throw new LdeUncheckedException( "Unable to update the database" );
        }
    }

    @Override
    public final synchronized void setSukStatusByAtc(
            final int atc , final int status , final String cardId) {
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        final SQLiteStatement statement = database.compileStatement(
                "UPDATE suk_list SET suk_status = ? WHERE  card_id = ? AND atc = ? ");
        statement.bindLong( 1 , status );
        statement.bindString( 2 , cardId );
        statement.bindLong( 3 , atc);
        // Every suk row of the card with that atc gets the new status; the row count is not
        // checked, so no match is silent.
        statement.executeUpdateDelete();
        statement.clearBindings();
        statement.close();
    }

    @Override
    public final synchronized void deleteSuks( final String cardId ) {
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Counting first makes a card with no entries a no-op instead of an error; only a delete
        // that removes zero rows after a non-zero count throws.
        final long entries = DatabaseUtils.queryNumEntries( database , "suk_list" , "card_id = ? " , new String[] { cardId });
        if ( entries != 0L ) {
            final SQLiteStatement statement = database.compileStatement(
                    "DELETE FROM suk_list WHERE card_id = ? ;");
            statement.bindString( 1 , cardId );
            final int result = statement.executeUpdateDelete();
            statement.clearBindings();
            statement.close();
            if ( result == 0 ) {
                throw new LdeUncheckedException( "Unable to update the database" );
            }
        }
    }

    @Override
    public final synchronized void deleteCardProfile(
            final String cardId ) {
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Same count-then-delete pattern as deleteSuks; this method issues no delete on suk_list,
        // so removing a card's suk entries needs a separate deleteSuks call.
        final long entries = DatabaseUtils.queryNumEntries( database , "card_profiles_list" , "card_id = ? " , new String[] { cardId } );
        if (entries != 0L) {
            final SQLiteStatement statement = database.compileStatement(
                    "DELETE FROM card_profiles_list WHERE card_id = ? ;");
            statement.bindString( 1 , cardId );
            final int result = statement.executeUpdateDelete();
            statement.clearBindings();
            statement.close();
            if ( result == 0 ) {
                throw new LdeUncheckedException( "Unable to update the database" );
            }
        }
    }

    @Override
    public final synchronized void replaceCredentials(
            final String cardId,
            final ArrayList currentSukIds,
            final ArrayList payloads) {
        // Locks dbHelper in addition to this instance, then runs every delete and insert inside
        // one SQLite transaction.
        synchronized (dbHelper) {
            final SQLiteDatabase database = dbHelper.getWritableDatabase();
            // deleteSuk and storeSuk receive this database, so their statements join the
            // transaction; if any of them throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the whole replacement back.
            database.beginTransaction();
            try {
            final Iterator sukIds = currentSukIds.iterator();
            while ( sukIds.hasNext()) {
                // Only the ids listed in currentSukIds are removed; other stored entries for the
                // card remain.
                deleteSuk( cardId, (String) sukIds.next(), database );
            }
            final Iterator payloadsIter = payloads.iterator();
            while ( payloadsIter.hasNext() ) {
                final SecurePayload payload = (SecurePayload) payloadsIter.next();
                final String sukId = payload.getSessionId();
                // Each payload is stored with status 3, its atc, its token as time_stamp and its
                // key bytes as the suk value, keyed by its session id; an existing row with that
                // id is updated rather than duplicated.
                storeSuk(
                        3, payload.getAtc(), database, cardId, sukId, payload.getToken(), payload
                                .getKeyBytes());
            }
            database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Deletes one suk row through the given database; a missing row is a no-op, and a delete that
     * removes nothing after a non-zero count throws LdeUncheckedException, which aborts the
     * transaction in replaceCredentials.
     */
    public final synchronized void deleteSuk(
            final String cardId, final String sukId, final SQLiteDatabase database ) {
        final long entries = DatabaseUtils.queryNumEntries( database , "suk_list" , "card_id = ?  AND suk_id = ? " , new String[] {
                cardId , sukId });
        if ( entries != 0L ) {
            final SQLiteStatement statement = database.compileStatement(
                    "DELETE FROM suk_list WHERE card_id = ?  AND suk_id = ? ;");
            statement.bindString( 1 , cardId );
            statement.bindString( 2 , sukId );
            final int result = statement.executeUpdateDelete();
            statement.clearBindings();
            statement.close();
            if (result == 0) {
                throw new LdeUncheckedException( "Unable to update the database" );
            }
        }
    }
}
