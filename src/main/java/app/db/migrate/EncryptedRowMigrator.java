/*
 * Re-encrypts stored data in three tables during a database upgrade. migrate builds a CardCipher
 * from the context, delegate and handle, then, for each table, reads every row into memory, runs
 * the encrypted columns through CardCipher.transform in DECRYPT mode, deletes all rows and inserts
 * the collected rows again with cipher.encrypt. Table names, column names, SQL texts and error
 * messages are built at run time by decodeMixed and decodePermuted, which write into a one-element
 * Object array under a shared lock. migrate rewrites the first two tables inline and then calls
 * migrateSecureValues for the third. The static counters flowKey and flowIndex are shared by all
 * instances and updated modulo 128 along the way.
 */
package app.db.migrate;

import app.codec.KeystreamState;
import app.records.StoredRecord;
import app.request.DatabaseHandle;
import records.TimedBlob;
import app.text.PermutationState;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.ar.sceneform.rendering.h0_2;
import com.sylatix.mpsdk.componentinterface.database.exception.InvalidInput;
import com.sylatix.mpsdk.componentinterface.database.exception.LdeUncheckedException;
import com.sylatix.mpsdk.implementation.x_2;

import java.security.GeneralSecurityException;

/**
 * Reads the encrypted rows of several tables, decrypts them, clears the tables
 * and writes the rows back encrypted with the current cipher.
 */
public final class EncryptedRowMigrator implements DatabaseUpgrade {

    /**
     * Shared character table that decodePermuted copies its slices from; initTables assigns it.
     */
    public static char[] permutedChars;
    /**
     * XORed into every output char by decodeMixed; because the result is cast to char, only the
     * low 16 bits of this long affect the output.
     */
    public static long mixKey;
    /**
     * Together with flowIndex, a static counter that every update reduces with % 128, so both stay
     * in 0..127.
     */
    public static int flowKey = 1;
    public static int flowIndex;
    /**
     * Assigned anew on every migrate call and used for both the decryption key and re-encryption.
     * migrateSecureValues reads it too, so on a fresh instance migrate must run first.
     */
    public CardCipher cipher;
    /**
     * Handed to the CardCipher constructor on each migrate call.
     */
    public final x_2 delegate;

    static {
        // Runs first in the static initializer, so the table and key are in place before any
        // static decode call.
        initTables();
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.myPid();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", "");
        android.os.Process.getElapsedCpuTime();
        android.os.Process.myPid();
        MotionEvent.axisFromString("");
        Color.argb(0, 0, 0, 0);
        // With flowKey at 1, flowIndex starts at (1 + 1) % 128 = 2.
        flowIndex = (flowKey + 1) % 128;
    }

    public EncryptedRowMigrator(x_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaces both the table and the key, so calling it again resets what later decodes produce.
     */
    public static void initTables() {
        permutedChars = new char[]{};
        mixKey = -1316272551930067788L;
    }

    /** Decodes an obfuscated string with a rolling keystream; the result is stored in out[0]. */
    public static void decodeMixed(String encoded, char seedChar, int offset, String seed, Object[] out) {
        char[] base = "".toCharArray();
        char[] seedChars = seed.toCharArray();
        char[] input = encoded.toCharArray();
        String result;
        // KeystreamState.index is static and used as the loop counter, so the whole loop holds
        // this lock to keep concurrent decodes from moving each other's position.
        synchronized (KeystreamState.lock) {
            // The seed and carry arrays are cloned, so the caller's inputs are never changed by
            // the keystream updates.
            char[] state = seedChars.clone();
            char[] carry = base.clone();
            // The seed char is mixed into the first state slot, so the same seed string with a
            // different seedChar gives a different keystream.
            state[0] = (char) (seedChar ^ state[0]);
            carry[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            KeystreamState.index = 0;
            while (KeystreamState.index < length) {
                int position = KeystreamState.index;
                // The slots cycle through the four positions: position 0 uses carry slot 2 and
                // writes slot 3; position 1 uses carry slot 3 and writes slot 0; and so on.
                int carryIndex = (position + 2) % 4;
                int stateIndex = (position + 3) % 4;
                int mixed = state[position % 4] * 32718;
                char carried = carry[carryIndex];
                // Multiply-with-carry step, with the sum reduced mod 65535 so it fits a char. For
                // example, state slot 1 and carry 0 give key 32718.
                char key = (char) ((mixed + carried) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carried) / 65535);
                state[stateIndex] = key;
                // XOR is its own inverse, so running the same keystream over the output again
                // gives back the input.
                output[position] = (char) (input[position] ^ key ^ mixKey);
                KeystreamState.index = position + 1;
            }
            result = new String(output);
        }
        // Written outside the lock, after the string is complete.
        out[0] = result;
    }

    /**
     * Decodes an obfuscated string from a slice of the permuted table
     * (params: start, length, shift, rotation); the result is stored in out[0].
     */
    public static void decodePermuted(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask.getBytes("");
            String result;
            synchronized (PermutationState.lock) {
                // params holds, in order, the slice start, slice length, char shift and
                // left-rotation count.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = permutedChars;
                char[] chars = new char[length];
                // Takes table[start, start + length); the later steps work only on this copy, so
                // permutedChars itself is never changed.
                System.arraycopy(table, start, chars, 0, length);
                // Unfolds each char as (c << 1) + maskBit - previous, where previous is the last
                // unfolded char. For example, c = 3 with bit 1 after previous 0 gives 7; then c =
                // 5 with bit 0 gives 10 - 7 = 3.
                if (maskBytes != null) {
                    char[] unfolded = new char[length];
                    PermutationState.index = 0;
                    char previous = '\0';
                    while (PermutationState.index < length) {
                        int position = PermutationState.index;
                        if (maskBytes[position] == 1) {
                            unfolded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unfolded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = unfolded[position];
                        PermutationState.index = position + 1;
                    }
                    chars = unfolded;
                }
                // Left rotation by the count: the first rotation chars move to the end. For
                // example, "abcde" with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // The reversal runs after the rotation, so swapping these two steps would give a
                // different string for the same params.
                if (reverse) {
                    char[] reversed = new char[length];
                    PermutationState.index = 0;
                    while (PermutationState.index < length) {
                        int position = PermutationState.index;
                        reversed[position] = chars[length - position - 1];
                        PermutationState.index = position + 1;
                    }
                    chars = reversed;
                }
                // The shift comes last, so it applies to the already rotated and reversed chars.
                if (shift > 0) {
                    PermutationState.index = 0;
                    while (PermutationState.index < length) {
                        int position = PermutationState.index;
                        chars[position] -= params[2];
                        PermutationState.index = position + 1;
                    }
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void migrate(SQLiteDatabase database, Context context, DatabaseHandle handle) {
        // A fresh cipher per call, built before any table is read, because every decrypt and
        // encrypt below uses it.
        this.cipher = new CardCipher(context, delegate, handle);
        Object[] out = new Object[1];
        decodePermuted(false, new int[]{}, "", out);
        // The first table is read completely before anything is deleted, so all its rows are in
        // memory before the table is cleared.
        Cursor cursor = database.rawQuery(((String) out[0]).intern(), null);
        boolean empty = !cursor.moveToFirst();
        // One mode value serves the decryption of every encrypted column in the first two tables.
        CardCipher.Mode mode = CardCipher.Mode.DECRYPT;
        if (!empty) {
            int count = cursor.getCount();
            // The array is sized to the row count, but read only advances when a row succeeds, so
            // records[0, read) are always filled and any trailing slots stay null.
            StoredRecord[] records = new StoredRecord[count];
            flowIndex = (flowKey + 3) % 128;
            int read = 0;
            do {
                try {
                    Object[] idOut = new Object[1];
                    decodeMixed("", (char) Color.green(0), ExpandableListView.getPackedPositionChild(0L) - 1446096284, "", idOut);
                    String id = cursor.getString(cursor.getColumnIndex(((String) idOut[0]).intern()));
                    Object[] nameOut = new Object[1];
                    decodePermuted(true, new int[]{}, "", nameOut);
                    String name = cursor.getString(cursor.getColumnIndex(((String) nameOut[0]).intern()));
                    Object[] typeOut = new Object[1];
                    decodePermuted(false, new int[]{}, "", typeOut);
                    String type = cursor.getString(cursor.getColumnIndex(((String) typeOut[0]).intern()));
                    Object[] dataOut = new Object[1];
                    decodeMixed("", (char) (View.getDefaultSize(0, 0) + 26191), -1 - TextUtils.indexOf("", '0', 0), "", dataOut);
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex(((String) dataOut[0]).intern()));
                    // Only the data blob is decrypted here; id, name and type are copied as
                    // stored.
                    byte[] data = CardCipher.transform(blob, cipher.getKey(), mode);
                    StoredRecord record = new StoredRecord();
                    record.id = id;
                    record.name = name;
                    record.type = type;
                    record.data = data;
                    records[read] = record;
                    read++;
                } catch (GeneralSecurityException | InvalidInput e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
            cursor.close();
            Object[] tableOut = new Object[1];
            decodeMixed("", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), View.getDefaultSize(0, 0) + 2091514734, "", tableOut);
            // A null where clause deletes every row of the table.
            database.delete(((String) tableOut[0]).intern(), null, null);
            int written = 0;
            while (written < read) {
                StoredRecord record = records[written];
                try {
                    Object[] insertOut = new Object[1];
                    decodeMixed("", (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 49287), TextUtils.lastIndexOf("", '0', 0) + 1, "", insertOut);
                    // A new statement is compiled for each row; its parameter positions must match
                    // the bind order below: data, name, id, type.
                    SQLiteStatement statement = database.compileStatement(((String) insertOut[0]).intern());
                    // The decrypted data is encrypted again with the current cipher before
                    // binding.
                    statement.bindBlob(1, cipher.encrypt((byte[]) record.data));
                    statement.bindString(2, record.name);
                    statement.bindString(3, record.id);
                    statement.bindString(4, (String) record.type);
                    // executeInsert returns -1 when the insert fails. The exception thrown here is
                    // not one of the caught types, so it leaves migrate and no later rows are
                    // inserted.
                    if (statement.executeInsert() == -1L) {
                        Object[] messageOut = new Object[1];
                        decodeMixed("", (char) (57581 - (KeyEvent.getMaxKeyCode() >> 16)), ExpandableListView.getPackedPositionType(0L), "", messageOut);
                        throw new LdeUncheckedException(((String) messageOut[0]).intern());
                    }
                } catch (GeneralSecurityException | InvalidInput e) {
                    e.printStackTrace();
                }
                written++;
                flowKey = (flowIndex + 53) % 128;
            }
        } else {
            int check = flowIndex + 53;
            flowKey = check % 128;
            if (check % 2 == 0) {
                cursor.close();
                throw null;
            }
            cursor.close();
        }
        Object[] blobQueryOut = new Object[1];
        decodeMixed("", (char) (64657 - View.getDefaultSize(0, 0)), Color.argb(0, 0, 0, 0), "", blobQueryOut);
        // The second table follows the same read, delete and reinsert sequence, with a label, a
        // data blob and two long values per row.
        Cursor blobCursor = database.rawQuery(((String) blobQueryOut[0]).intern(), null);
        int count = blobCursor.getCount();
        TimedBlob[] blobs = new TimedBlob[count];
        // When this table is empty, only the cursor is closed and the table is left untouched.
        if (blobCursor.moveToFirst()) {
            int read = 0;
            do {
                try {
                    Object[] labelOut = new Object[1];
                    decodeMixed("", (char) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1446096285, "", labelOut);
                    String label = blobCursor.getString(blobCursor.getColumnIndex(((String) labelOut[0]).intern()));
                    Object[] dataOut = new Object[1];
                    decodeMixed("", (char) View.MeasureSpec.makeMeasureSpec(0, 0), (android.os.Process.myTid() >> 22) + 1824632610, "", dataOut);
                    byte[] blob = blobCursor.getBlob(blobCursor.getColumnIndex(((String) dataOut[0]).intern()));
                    // Only the data blob is decrypted; the label and both longs pass through
                    // unchanged.
                    byte[] data = CardCipher.transform(blob, cipher.getKey(), mode);
                    Object[] startOut = new Object[1];
                    decodePermuted(true, new int[]{}, "", startOut);
                    long start = blobCursor.getLong(blobCursor.getColumnIndex(((String) startOut[0]).intern()));
                    Object[] endOut = new Object[1];
                    decodeMixed("", (char) (59852 - ExpandableListView.getPackedPositionGroup(0L)), TextUtils.lastIndexOf("", '0') + 1, "", endOut);
                    long end = blobCursor.getLong(blobCursor.getColumnIndex(((String) endOut[0]).intern()));
                    // TimedBlob takes label, data, start and end in that order; the binds at
                    // positions 1 to 4 below read them back in the same order.
                    blobs[read] = new TimedBlob(label, data, start, end);
                    read++;
                } catch (GeneralSecurityException | InvalidInput e) {
                    e.printStackTrace();
                }
            } while (blobCursor.moveToNext());
            flowKey = (flowIndex + 87) % 128;
            blobCursor.close();
            Object[] tableOut = new Object[1];
            decodePermuted(true, new int[]{}, "", tableOut);
            // Runs only after every row is in the blobs array and the cursor is closed.
            database.delete(((String) tableOut[0]).intern(), null, null);
            int written = 0;
            while (written < read) {
                TimedBlob timedBlob = blobs[written];
                try {
                    Object[] insertOut = new Object[1];
                    decodeMixed("", (char) ExpandableListView.getPackedPositionType(0L), 487769403 - MotionEvent.axisFromString(""), "", insertOut);
                    SQLiteStatement statement = database.compileStatement(((String) insertOut[0]).intern());
                    statement.bindString(1, timedBlob.label);
                    statement.bindBlob(2, cipher.encrypt(timedBlob.data));
                    statement.bindLong(3, timedBlob.start);
                    statement.bindLong(4, timedBlob.end);
                    long rowId = statement.executeInsert();
                    // Bindings are cleared after the insert; the row id is saved first so it can
                    // still be checked.
                    statement.clearBindings();
                    if (rowId == -1L) {
                        Object[] messageOut = new Object[1];
                        decodePermuted(false, new int[]{}, "", messageOut);
                        // Like the first table, a failed insert stops the loop with an unchecked
                        // exception that propagates out of migrate.
                        throw new LdeUncheckedException(((String) messageOut[0]).intern());
                    }
                    flowKey = (flowIndex + 99) % 128;
                } catch (GeneralSecurityException | InvalidInput e) {
                    e.printStackTrace();
                }
                written++;
                flowKey = (flowIndex + 15) % 128;
            }
        } else {
            blobCursor.close();
        }
        // Runs after both earlier tables are rewritten, reusing the cipher assigned at the start
        // of this call.
        migrateSecureValues(database);
        int check = flowKey + 83;
        flowIndex = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * Rewrites a third table with ten columns, four of which are optional encrypted secrets. It
     * reads migrate's cipher field, so it needs migrate to have set it.
     */
    public final void migrateSecureValues(SQLiteDatabase database) {
        flowIndex = (flowKey + 105) % 128;
        ViewConfiguration.getEdgeSlop();
        TextUtils.getCapsMode("", 0, 0);
        Object[] queryOut = new Object[1];
        decodeMixed("", (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1233), View.MeasureSpec.getMode(0), "", queryOut);
        Cursor cursor = database.rawQuery(((String) queryOut[0]).intern(), null);
        // With no rows, the method returns before any delete, so an empty table stays as it is.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }
        int count = cursor.getCount();
        // Sized to the row count; as in migrate, only values[0, read) are filled, because read
        // advances only after a row succeeds.
        h0_2[] values = new h0_2[count];
        int read = 0;
        do {
            try {
                Object[] identifierOut = new Object[1];
                decodePermuted(false, new int[]{}, "", identifierOut);
                byte[] identifier = cursor.getBlob(cursor.getColumnIndex(((String) identifierOut[0]).intern()));
                Object[] aliasOut = new Object[1];
                decodePermuted(false, new int[]{}, "", aliasOut);
                String alias = cursor.getString(cursor.getColumnIndex(((String) aliasOut[0]).intern()));
                Object[] primaryOut = new Object[1];
                decodePermuted(true, new int[]{}, "", primaryOut);
                byte[] primarySecret = cursor.getBlob(cursor.getColumnIndex(((String) primaryOut[0]).intern()));
                CardCipher.Mode mode = CardCipher.Mode.DECRYPT;
                // A null secret column stays null and is not transformed; the same rule holds for
                // the other three secrets.
                if (primarySecret != null) {
                    flowKey = (flowIndex + 87) % 128;
                    primarySecret = CardCipher.transform(primarySecret, cipher.getKey(), mode);
                }
                Object[] secondaryOut = new Object[1];
                decodePermuted(false, new int[]{}, "", secondaryOut);
                byte[] secondarySecret = cursor.getBlob(cursor.getColumnIndex(((String) secondaryOut[0]).intern()));
                if (secondarySecret != null) {
                    secondarySecret = CardCipher.transform(secondarySecret, cipher.getKey(), mode);
                }
                Object[] tertiaryOut = new Object[1];
                decodePermuted(true, new int[]{}, "", tertiaryOut);
                byte[] tertiarySecret = cursor.getBlob(cursor.getColumnIndex(((String) tertiaryOut[0]).intern()));
                if (tertiarySecret != null) {
                    tertiarySecret = CardCipher.transform(tertiarySecret, cipher.getKey(), mode);
                }
                Object[] quaternaryOut = new Object[1];
                decodePermuted(true, new int[]{}, "", quaternaryOut);
                byte[] quaternarySecret = cursor.getBlob(cursor.getColumnIndex(((String) quaternaryOut[0]).intern()));
                if (quaternarySecret != null) {
                    quaternarySecret = CardCipher.transform(quaternarySecret, cipher.getKey(), mode);
                }
                Object[] plainOut = new Object[1];
                decodePermuted(false, new int[]{}, "", plainOut);
                // The plain and extra blobs are copied without decryption, and they are bound back
                // below without encryption.
                byte[] plainData = cursor.getBlob(cursor.getColumnIndex(((String) plainOut[0]).intern()));
                Object[] extraOut = new Object[1];
                decodeMixed("", (char) (37120 - (ViewConfiguration.getScrollBarSize() >> 8)), 333545327 - (ViewConfiguration.getPressedStateDuration() >> 16), "", extraOut);
                byte[] extraData = cursor.getBlob(cursor.getColumnIndex(((String) extraOut[0]).intern()));
                Object[] firstLabelOut = new Object[1];
                decodePermuted(true, new int[]{}, "", firstLabelOut);
                String firstLabel = cursor.getString(cursor.getColumnIndex(((String) firstLabelOut[0]).intern()));
                Object[] secondLabelOut = new Object[1];
                decodeMixed("", (char) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) - 1446096285, "", secondLabelOut);
                String secondLabel = cursor.getString(cursor.getColumnIndex(((String) secondLabelOut[0]).intern()));
                // The constructor order (identifier, alias, four secrets, plain, extra, two
                // labels) must match fields a to j, which the insert reads back in that order.
                values[read] = new h0_2(identifier, alias, primarySecret, secondarySecret, tertiarySecret, quaternarySecret, plainData, extraData, firstLabel, secondLabel);
                read++;
            } catch (GeneralSecurityException | InvalidInput e) {
                // A row that fails decryption is logged and left out of the reinsert.
                e.printStackTrace();
            }
        } while (cursor.moveToNext());
        cursor.close();
        Object[] tableOut = new Object[1];
        decodeMixed("", (char) Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionGroup(0L), "", tableOut);
        // Clears the whole table once all surviving rows are held in values.
        database.delete(((String) tableOut[0]).intern(), null, null);
        int written = 0;
        while (written < read) {
            h0_2 value = values[written];
            try {
                Object[] insertOut = new Object[1];
                decodePermuted(true, new int[]{}, "", insertOut);
                SQLiteStatement statement = database.compileStatement(((String) insertOut[0]).intern());
                statement.bindBlob(1, (byte[]) value.a);
                statement.bindString(2, (String) value.b);
                byte[] primarySecret = (byte[]) value.c;
                // When a secret is null, its parameter is left unbound, and SQLite binds unbound
                // parameters as NULL, so null secrets stay null after the rewrite.
                if (primarySecret != null) {
                    statement.bindBlob(3, cipher.encrypt(primarySecret));
                }
                byte[] secondarySecret = (byte[]) value.d;
                if (secondarySecret != null) {
                    flowKey = (flowIndex + 121) % 128;
                    statement.bindBlob(4, cipher.encrypt(secondarySecret));
                }
                byte[] tertiarySecret = (byte[]) value.e;
                if (tertiarySecret != null) {
                    flowKey = (flowIndex + 49) % 128;
                    statement.bindBlob(5, cipher.encrypt(tertiarySecret));
                    flowIndex = (flowKey + 93) % 128;
                }
                byte[] quaternarySecret = (byte[]) value.f;
                if (quaternarySecret != null) {
                    statement.bindBlob(6, cipher.encrypt(quaternarySecret));
                }
                // Positions 7 and 8 carry the plain and extra blobs exactly as they were read.
                statement.bindBlob(7, (byte[]) value.g);
                statement.bindBlob(8, (byte[]) value.h);
                statement.bindString(9, (String) value.i);
                statement.bindString(10, (String) value.j);
                // The row id is saved before clearBindings so that the failure check below still
                // sees it.
                long rowId = statement.executeInsert();
                statement.clearBindings();
                if (rowId == -1L) {
                    Object[] messageOut = new Object[1];
                    decodePermuted(true, new int[]{}, "", messageOut);
                    // A failed insert throws an unchecked exception that leaves the loop and the
                    // method, so later rows are not inserted.
                    throw new LdeUncheckedException(((String) messageOut[0]).intern());
                }
            } catch (GeneralSecurityException | InvalidInput e) {
                e.printStackTrace();
            }
            written++;
            flowIndex = (flowKey + 19) % 128;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
