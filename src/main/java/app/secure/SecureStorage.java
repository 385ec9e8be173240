/*
 * Stores a value in a SQLite table reached through the inherited options helper, with the stored
 * data passed through the inherited encrypt and decrypt helpers and a native engine. saveValue
 * inserts when the table is empty and updates otherwise, readStoredValue reads the first row back
 * and decrypts it, and clearStoredValues deletes every row. Each SQL text and column name comes
 * from decodeString, which rebuilds strings from the shared char table under a global lock. The
 * static counters opSeed and opIndex are stepped modulo 128 along the way, and opSeed chooses the
 * branch taken in readStoredValue.
 */
package app.secure;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.sylatix.mpsdk.componentinterface.database.exception.LdeUncheckedException;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import app.util5.CommonUtilities;
import app.util.CallbackBinder;
import app.hex.HexBytes;
import app.date.Preconditions;
import app.storage.DataBlob;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

public final class SecureStorage extends SecureDatabase {

    /**
     * Shared static counters kept in 0 to 127 by the modulo steps; readStoredValue takes one
     * branch when opSeed + 79 is odd and the other when it is even.
     */
    public static int opSeed = 1;
    public static int opIndex;
    /**
     * Characters that decodeString slices by offset and length.
     */
    public static final char[] charTable;

    public SecureStorage(CallbackBinder callbackBinder) {
        super(callbackBinder);
    }

    public final String readStoredValue() {
        // With the starting opSeed of 1 this is 80, so opIndex becomes 80 and the even branch
        // runs; both branches make the same query.
        int readResult = opSeed + 79;
        opIndex = readResult % 128;
        Cursor cursor;
        if (readResult % 2 != 0) {
            ensureOpen();
            SQLiteDatabase database = this.options.getReadableDatabase();
            int[] params = new int[]{};
            Object[] out = new Object[1];
            decodeString(true, params, "", out);
            cursor = database.rawQuery(((String) out[0]).intern(), null);
            // An empty result closes the cursor and returns null, so callers must handle null; no
            // decryption is attempted then.
            if (!cursor.moveToFirst()) {
                int i = opSeed;
                opIndex = (i + 119) % 128;
                cursor.close();
                return null;
            }
        } else {
            ensureOpen();
            SQLiteDatabase database = this.options.getReadableDatabase();

            int[] params = new int[]{};
            Object[] out = new Object[1];
            decodeString(true, params, "", out);
            cursor = database.rawQuery(((String) out[0]).intern(), null);
            if (!cursor.moveToFirst()) {
                int i = opSeed;
                opIndex = (i + 119) % 128;
                cursor.close();
                return null;
            }
        }
        byte[] secret = null;
        int[] params = new int[]{};
        Object[] out = new Object[1];
        decodeString(true, params, null, out);
        // Only the first row's blob is read; any further rows are ignored.
        byte[] encryptedData = AppUtils.getBlob(cursor, ((String) out[0]));
        try {
            HexBytes hexBytes = HexBytes.fromBytes(encryptedData);
            hexBytes.toHexString();
            byte[] bytes = hexBytes.bytes;
            int length = bytes.length;
            // The inherited database field is cast to NativeCryptoEngine, and touching its field b
            // raises NullPointerException when b is null, before any bytes are decrypted.
            NativeCryptoEngine nativeCryptoEngine = (NativeCryptoEngine) this.database;
            nativeCryptoEngine.b.getClass();
            // Both the input and the decrypted output pass through Preconditions.check around the
            // native call.
            Preconditions.check(bytes);
            byte[] unencryptedData = NativeCryptoEngine.unencrypt_data_storage_dek_encrypted_data(bytes);
            Preconditions.check(unencryptedData);
            secret = unencryptedData;
        } catch (GeneralSecurityException e) {
            // a failed decryption leaves the secret null
        }

        cursor.close();
        return new String(HexBytes.fromBytes(secret).bytes);
    }

    public final void clearStoredValues() {
        opIndex = (opSeed + 97) % 128;
        SQLiteDatabase database = this.options.getWritableDatabase();
        int[] params = new int[]{};
        Object[] out = new Object[1];
        decodeString(false, params, "", out);
        // A null where clause makes SQLite delete every row of the table; opSeed is then
        // recomputed from opIndex.
        database.delete(((String) out[0]).intern(), null, null);
        opSeed = (opIndex + 81) % 128;
    }

    public final void saveValue(String str) {
        SQLiteDatabase database = this.options.getWritableDatabase();
        int[] params = new int[]{};
        Object[] out = new Object[1];
        decodeString(false, params, "", out);
        // The row count picks the path: zero rows leads to an insert, any other count to an
        // update.
        long queryNumEntries = DatabaseUtils.queryNumEntries(database, ((String) out[0]).intern());
        if (queryNumEntries == 0) {
            opSeed = (opIndex + 47) % 128;
            String hexString;
            int[] insertParams = new int[]{};
            Object[] insertOut = new Object[1];
            decodeString(true, insertParams, "", insertOut);
            SQLiteStatement compileStatement = database.compileStatement(((String) insertOut[0]).intern());
            // For a non-empty value, slot 1 holds the DataBlob data made from its default-charset
            // bytes and slot 2 holds encrypt of that data's hex text; for null or empty input,
            // slot 1 is NULL and slot 2 encrypts the hex of an empty array.
            if (!TextUtils.isEmpty(str)) {
                DataBlob blob = decrypt(str.getBytes());
                hexString = HexBytes.fromBytes(blob.data).toHexString();
                compileStatement.bindBlob(1, blob.data);
            } else {
                hexString = HexBytes.fromBytes(new byte[0]).toHexString();
                opIndex = (opSeed + 9) % 128;
                compileStatement.bindNull(1);
            }
            compileStatement.bindBlob(2, encrypt(hexString));
            long executeInsert = compileStatement.executeInsert();
            // Bindings are cleared after execution so the compiled statement no longer holds the
            // value.
            compileStatement.clearBindings();
            // executeInsert returns -1 when no row was inserted, which is turned into an
            // LdeUncheckedException.
            if (executeInsert == -1) {
                throw new LdeUncheckedException("");
            } else {
                return;
            }
        }
        int[] updateParams = new int[]{};
        Object[] updateOut = new Object[1];
        decodeString(true, updateParams, "", updateOut);
        SQLiteStatement compileStatement = database.compileStatement(((String) updateOut[0]).intern());
        String hexString;
        // XOR with true negates the test, so this branch is the null-or-empty case, mirroring the
        // insert path.
        if (!TextUtils.isEmpty(str) ^ true) {
            hexString = HexBytes.fromBytes(new byte[0]).toHexString();
            compileStatement.bindNull(1);
        } else {
            DataBlob blob = decrypt(str.getBytes());
            hexString = HexBytes.fromBytes(blob.data).toHexString();
            compileStatement.bindBlob(1, blob.data);
        }
        compileStatement.bindBlob(2, encrypt(hexString));
        int executeUpdateDelete = compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        // Zero affected rows means nothing was updated and is reported with LdeUncheckedException.
        if (executeUpdateDelete == 0) {
            throw new LdeUncheckedException("");
        }

    }

    // Builds a string from a slice of the char table: bit-driven decoding, rotation, optional reversal and a shift.
    public static void decodeString(boolean shouldReverse, int[] params, String string, Object[] out) {

        byte[] bytes;
        try {
            // The given string supplies one flag byte per position; a null string skips the flag
            // step entirely.
            bytes = string != null ? string.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        int offset;
        int length;
        int shift;
        int rotation;
        // The lock serializes callers because the loop index CommonUtilities.counter is shared
        // static state that concurrent calls would otherwise overwrite.
        synchronized (CommonUtilities.lock) {
            // params holds offset, length, shift and rotation in that order and needs at least
            // four entries.
            offset = params[0];
            length = params[1];
            shift = params[2];
            rotation = params[3];

            char[] temp = new char[length];
            System.arraycopy(charTable, offset, temp, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                CommonUtilities.counter = 0;
                char prevChar = 0;
                // Each char is doubled, plus 1 when the flag byte at that index is 1, minus the
                // previous decoded char: chars 5 and 6 with flags 1 and 0 give 11, then 12 - 11 =
                // 1.
                while (CommonUtilities.counter < length) {
                    if (bytes[CommonUtilities.counter] == 1) {
                        decoded[CommonUtilities.counter] = (char) (((temp[CommonUtilities.counter] << 1) + 1) - prevChar);
                    } else {
                        decoded[CommonUtilities.counter] = (char) ((temp[CommonUtilities.counter] << 1) - prevChar);
                    }
                    prevChar = decoded[CommonUtilities.counter];
                    CommonUtilities.counter++;
                }
                temp = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(temp, 0, copy, 0, length);
                char[] rotated = new char[length];
                // Rotates left by rotation, moving the first rotation chars to the end, so "abc"
                // with rotation 1 becomes "bca".
                System.arraycopy(copy, 0, rotated, length - rotation, rotation);
                System.arraycopy(copy, rotation, rotated, 0, length - rotation);
                temp = rotated;
            }
            // Reversal runs after rotation, so "bca" would become "acb".
            if (shouldReverse) {
                char[] reversed = new char[length];
                CommonUtilities.counter = 0;
                while (CommonUtilities.counter < length) {
                    reversed[CommonUtilities.counter] = temp[(length - CommonUtilities.counter) - 1];
                    CommonUtilities.counter++;
                }
                temp = reversed;
            }
            if (shift > 0) {
                CommonUtilities.counter = 0;
                while (CommonUtilities.counter < length) {
                    // Every char is lowered by params[2]; a shift of 0 or less leaves the chars as
                    // they are.
                    temp[CommonUtilities.counter] = (char) (temp[CommonUtilities.counter] - params[2]);
                    CommonUtilities.counter++;
                }
            }
            out[0] = new String(temp);
        }

    }

    /**
     * Rethrows a checked exception without declaring it, through an unchecked generic cast; the
     * RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
     * the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters restart at 1 and 0, and charTable starts as an empty array.
        opSeed = 1;
        opIndex = 0;
        charTable = new char[]{};
    }

}
