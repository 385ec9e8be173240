/*
 * Stores and reads session-key rows keyed by a key and a bindingId in the database reached through
 * the inherited options helper. SQL text, table and column names are produced at run time by
 * decodeXor and decodeBlocks. insertEntry empties the table when an entry for the pair already
 * exists, then inserts the prepared key bytes with an encoded record. loadEntry reads the stored
 * blob and passes it through NativeCryptoEngine before wrapping it. cycle and cycleSeed are static
 * values that the methods rewrite as they run.
 */
package app.secure;

import app.blob.DataBlob;
import app.blob.EncryptedBlob;
import app.date.Preconditions;
import app.hex.HexBytes;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cipher.BlockDecoder;
import cipher.XorDecoder;

import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import java.security.GeneralSecurityException;

public final class KeyStore2 extends ProfileSettings {
    public static int cycle = 0;
    public static int cycleSeed = 1;
    public static final char[] encodedChars = {};

    // Decodes length chars of encodedChars starting at offset into out[0].
    public static void decodeXor(int length, int offset, char xorKey, Object[] out) {
        // Precondition: offset + length must not exceed encodedChars.length, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String result;
        synchronized (XorDecoder.lock) {
            char[] chars = new char[length];
            XorDecoder.index = 0;
            while (true) {
                int index = XorDecoder.index;
                if (index >= length) {
                    break;
                }
                // The product is computed as a long, and only its low 16 bits survive the cast to
                // char, so each position gets its own mask combined with xorKey.
                chars[index] = (char) (encodedChars[offset + index] ^ index * -7408886036550122376L ^ xorKey);
                index++;
                XorDecoder.index = index;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    // Decodes the encoded text in pairs of chars and keeps the first length chars in out[0].
    public static void decodeBlocks(String encoded, int length, Object[] out) {
        // source must have an even length, because each step reads source[index + 1]. length must
        // not exceed source.length, or the final String constructor throws.
        char[] source = encoded.toCharArray();
        String result;
        synchronized (BlockDecoder.lock) {
            char[] decoded = new char[source.length];
            BlockDecoder.index = 0;
            char[] pair = new char[2];
            while (true) {
                int index = BlockDecoder.index;
                if (index >= source.length) {
                    break;
                }
                pair[0] = source[index];
                index++;
                pair[1] = source[index];
                int sum = 58224;
                // Each pair goes through 16 rounds. Each round lowers the second char by a mix of
                // the first, then lowers the first by a mix of the new second, and sum falls by
                // 40503 per round from 58224.
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // Addition binds tighter than ^, so this is (first+sum) ^ ((first<<4)+64307) ^
                    // ((first>>>5)+7358), cut to 16 bits.
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + 64307 ^ (first >>> 5) + 7358));
                    pair[1] = newSecond;
                    pair[0] = (char) (first - ((newSecond >>> 5) + 33422 ^ (newSecond + sum ^ (newSecond << 4) + 16241)));
                    sum -= 40503;
                }
                int position = BlockDecoder.index;
                decoded[position] = pair[0];
                decoded[position + 1] = pair[1];
                BlockDecoder.index = position + 2;
            }
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }

    public final void insertEntry(String key, String bindingId, EncryptedBlob encryptedSessionKey) {
        int step = cycleSeed + 87;
        cycle = step % 128;
        DataBlob keyBlob;
        boolean hasEntry;
        // Both branches get keyBlob from prepareKey and set hasEntry by whether loadEntry finds a
        // row for the pair.
        if (step % 2 != 0) {
            keyBlob = prepareKey(encryptedSessionKey.value);
            EncryptedBlob existing = loadEntry(key, bindingId);
            int crash = 8 / 0;
            if (existing == null) {
                hasEntry = false;
            } else {
                hasEntry = true;
            }
        } else {
            keyBlob = prepareKey(encryptedSessionKey.value);
            if (loadEntry(key, bindingId) == null) {
                hasEntry = false;
            } else {
                hasEntry = true;
            }
        }

        // clearEntries deletes every row of its table, not only the row for this key and
        // bindingId.
        if (hasEntry) {
            cycleSeed = ((cycle + 97) % 128);
            clearEntries();
        }

        final SQLiteDatabase db = options.getWritableDatabase();
        int statementLength = KeyEvent.keyCodeFromString("") + 111;
        Object[] out = new Object[1];
        decodeBlocks("",
                statementLength, out);
        // The compiled statement takes four parameters in order: the key bytes or null, the
        // encoded record, key, then bindingId.
        final SQLiteStatement statement2 = db.compileStatement(((String) out[0]).intern());
        String encryptedData2;
        if (keyBlob != null) {
            // The record text is buildKey(key, bindingId) followed by the hex form of the key
            // bytes. When keyBlob is null, an empty byte array stands in.
            StringBuilder builder = AppUtils.buildKey(key, bindingId);
            byte[] keyAsBytes = keyBlob.value;
            encryptedData2 = builder.append(HexBytes.fromBytes(keyAsBytes)).toString();
            statement2.bindBlob(1, keyAsBytes);
            cycle = ((cycleSeed + 47) % 128);
        } else {
            encryptedData2 = AppUtils.buildKey(key, bindingId).append(HexBytes.fromBytes(new byte[0]).toHexString()).toString();
            statement2.bindNull(1);
        }

        final byte[] encryptedData3 = encode(encryptedData2);
        HexBytes.fromBytes(encryptedData3).toHexString();
        statement2.bindBlob(2, encryptedData3);
        statement2.bindString(3, key);
        statement2.bindString(4, bindingId);
        // executeInsert returns -1 when no row was inserted, which is turned into the
        // IllegalArgumentException below.
        final long id = statement2.executeInsert();
        statement2.clearBindings();

        if (id == -1L) {
            throw new IllegalArgumentException("");
        }
    }

    public final void clearEntries() {
        int step = cycleSeed + 17;
        cycle = step % 128;
        int parity = step % 2;
        SQLiteOpenHelper helper = options;
        SQLiteDatabase writableDatabase;
        Object tableName;
        // Both branches decode a table name through decodeBlocks. Only the length formula differs.
        if (parity != 0) {
            writableDatabase = helper.getWritableDatabase();
            int length = 75 << ViewConfiguration.getWindowTouchSlop() - 44;
            Object[] out = new Object[1];
            decodeBlocks("", length, out);
            tableName = out[0];
        } else {
            writableDatabase = helper.getWritableDatabase();
            int length = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeBlocks("", length, out);
            tableName = out[0];
        }
        // A null where clause makes delete remove all rows of the table.
        writableDatabase.delete(((String) tableName).intern(), null, null);
    }

    public final String findValue() {
        ensureOpen();
        SQLiteDatabase db = options.getReadableDatabase();
        int queryLength = 40 - TextUtils.getTrimmedLength("");
        Object[] out = new Object[1];
        decodeBlocks("",
                queryLength, out);
        final Cursor cursor = db.rawQuery(((String) out[0]).intern(), null);
        // An empty result returns null, and the cursor is closed before returning.
        if (!cursor.moveToFirst()) {
            cursor.close();
            cycle = ((cycleSeed + 31) % 128);
            return null;
        }
        int columnLength = View.resolveSizeAndState(0, 0, 0) + 16;
        int columnOffset = View.getDefaultSize(0, 0);
        char xorKey = (char) KeyEvent.normalizeMetaState(0);
        Object[] columnOut = new Object[1];
        decodeXor(columnLength, columnOffset, xorKey, columnOut);
        // getColumnIndex returns -1 for an unknown column, and getString then throws, so the
        // decoded name must match the query's columns.
        String rawKey = cursor.getString(cursor.getColumnIndex(((String) columnOut[0]).intern()));
        cursor.close();
        int step = cycleSeed + 123;
        cycle = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return rawKey;
    }

    public final EncryptedBlob loadEntry(String key, String bindingId) {
        cycleSeed = ((cycle + 109) % 128);
        ensureOpen();
        final SQLiteDatabase db = options.getReadableDatabase();
        // The order of the arguments must match the order of the ? placeholders in the decoded
        // query: key first, then bindingId.
        String[] selectionArgs = {key, bindingId};
        int queryLength = 91 - (ViewConfiguration.getTapTimeout() >> 16);
        int queryOffset = 66 - View.MeasureSpec.getSize(0);
        char xorKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46372);
        Object[] out = new Object[1];
        decodeXor(queryLength, queryOffset, xorKey, out);
        final Cursor cursor = db.rawQuery(((String) out[0]).intern(), selectionArgs);
        // Only the first matching row is read. Any further rows for the same pair are ignored.
        boolean moveToFirst = cursor.moveToFirst();
        byte[] decryptedSd = null;
        if (!moveToFirst) {
            cursor.close();
            return null;
        }
        int columnLength = View.MeasureSpec.getMode(0) + 16;
        Object[] columnOut = new Object[1];
        decodeBlocks("", columnLength, columnOut);
        final byte[] encodedKey = AppUtils.getBlobColumn(cursor, (String) columnOut[0]);
        try {
            final HexBytes encodedKeyHex = HexBytes.fromBytes(encodedKey);
            encodedKeyHex.toHexString();
            final byte[] storedBytes = encodedKeyHex.bytes;
            final int cipherTextLength = storedBytes.length;
            ((NativeCryptoEngine) database).b.getClass();
            Preconditions.check(storedBytes);
            // The stored bytes are checked by Preconditions before and after the
            // NativeCryptoEngine call.
            final byte[] cipherText2 = NativeCryptoEngine.unencrypt_data_storage_dek_encrypted_data(storedBytes);
            Preconditions.check(cipherText2);
            decryptedSd = cipherText2;
        } catch (GeneralSecurityException ignored) {
        }

        final EncryptedBlob decryptedBlob = new EncryptedBlob(decryptedSd);
        cursor.close();
        cycle = ((cycleSeed + 41) % 128);
        return decryptedBlob;
    }

    public KeyStore2(CallbackBinder binder) {
        super(binder);
    }
}
