/*
 * Stores and reads credential rows in an SQLite database reached through the inherited options
 * helper. Every SQL statement and column name is produced at run time by decodeString from the
 * static character table. Writers such as storeRecord and insertOrUpdateCard join a row's fields
 * into one string, pass it to the inherited encrypt, and bind the ciphertext beside the plain
 * fields. loadDecryptedBlob reads a stored blob and hands it to the native engine to decrypt. Most
 * public methods synchronize on the instance, several also take the static lock, and
 * replaceAllCards runs a batch of updates and inserts between onClose and onOpen.
 */
package app.secure;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sylatix.mpsdk.componentinterface.database.exception.DuplicateTransactionCredential;
import com.sylatix.mpsdk.componentinterface.database.exception.LdeUncheckedException;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import app.binding.amount.AmountBindingAdapter;
import app.util.CallbackBinder;
import app.crypto.DataBlob;
import app.date.HexEncoder;
import app.hex.HexBytes;
import app.registry.Logger2;
import app.registry.RegistryHolder;
import app.storage.Payload;
import app.transaction.TransactionEntry;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Locale;

public final class CredentialDatabase extends SecureDatabase {
    /**
     * Set by many methods as (other counter + constant) % 128, so it stays in 0..127 while the
     * other counter is non-negative. The parity of such sums chooses between branches in onOpen,
     * onClose, clearTable, fetchBlob and loadRecord.
     */
    public static int currentState;
    /**
     * Encoded characters read by decodeString. Each call reads n chars from startIndex, so the
     * table must hold at least startIndex + n entries for every call.
     */
    public static char[] stringTable;
    /**
     * Multiplier whose product with each character position, cut to its low 16 bits, is XORed into
     * that character during decoding.
     */
    public static long stringKey;
    /**
     * Static monitor shared by all instances. It is held around database access in the methods
     * that take it, so their statements do not interleave across instances.
     */
    public static final Object lock;
    /**
     * Partner counter to currentState; each is derived from the other with a constant offset
     * modulo 128.
     */
    public static int lastState;

    static {
        currentState = 1;
        initStringTable();
        lock = new Object();
        // lastState still holds its default 0 here, so currentState becomes (0 + 99) % 128 = 99.
        currentState = (lastState + 99) % 128;
    }

    /**
     * Passes the binder to SecureDatabase. Nothing per-instance is set up, because the table, key
     * and lock are all static.
     */
    public CredentialDatabase(CallbackBinder callbackBinder) {
        super(callbackBinder);
    }

    /**
     * Reads the source bytes as ISO-8859-1 and views them through ByteBuffer.asCharBuffer, which
     * is big-endian by default, so each pair of bytes forms one char of the 1608-char table. Any
     * Throwable, checked or not, is passed on through rethrow.
     */
    public static void initStringTable() {
        try {
            char[] table = new char[1608];
            ByteBuffer.wrap(
                    ((CharSequence) "")
                            .toString()
                            .getBytes("ISO-8859-1")
            )
                    .asCharBuffer()
                    .get(table, 0, table.length);

            stringTable = table;
            stringKey = 9079893434088708563L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes n characters of the string table starting at startIndex into output[0].
    public static void decodeString(int n, int startIndex, char keyPart, Object[] output) {
        String result;
        // The loop index is the shared static AmountBindingAdapter.index rather than a local, so
        // the whole decode is held under AmountBindingAdapter.lock. Without the lock, two threads
        // decoding at once would advance the same index.
        synchronized (AmountBindingAdapter.lock) {
            char[] buffer = new char[n];
            // The index must be reset before each decode because it keeps its value from the
            // previous call.
            AmountBindingAdapter.index = 0;

            while (true) {
                int pos = AmountBindingAdapter.index;
                if (pos >= n) {
                    break;
                }

                char encoded = stringTable[startIndex + pos];
                long key = stringKey;
                // Each output char is the table char XORed with the low 16 bits of pos * stringKey
                // and then with keyPart. At pos 0 the product is 0, so the first char is simply
                // encoded ^ keyPart.
                buffer[pos] = (char) (
                        encoded ^ ((char) ((int) (pos * key))) ^ keyPart
                );
                AmountBindingAdapter.index++;
            }

            result = new String(buffer);
        }
        // The string goes back through the one-element array, not a return value. Every caller
        // reads output[0] and casts it to String.
        output[0] = result;
    }

    @Override
    public final void onOpen() {
        // The new currentState is derived from lastState before delegating to
        // SecureDatabase.onOpen.
        int state = lastState + 73;
        currentState = state % 128;

        boolean pathTaken = (state % 2) == 0;
        super.onOpen();

        if (pathTaken) {
            throw null;
        }
    }

    @Override
    public final void onClose() {
        // currentState is updated from lastState both before and after SecureDatabase.onClose
        // runs.
        currentState = (lastState + 61) % 128;
        super.onClose();

        int state = lastState + 51;
        currentState = state % 128;
        if (state % 2 == 0) {
            int dummy = 77 / 0;
        }
    }

    /**
     * ensureOpen runs first. Then, under the static lock, a decoded query runs with key and the
     * string "3" as its two arguments. The decoded column of the first row is returned, or null
     * when no row matches; if several rows match, only the first is read.
     */
    public final synchronized String readValueByKey(String key) {
        ensureOpen();

        synchronized (lock) {
            SQLiteDatabase db = options.getReadableDatabase();
            // String.valueOf(3) yields "3", which is bound as the query's second parameter.
            String[] args = {key, String.valueOf(3)};

            Object[] out = new Object[1];
            decodeString(Color.red(0) + 98,
                    433 - KeyEvent.keyCodeFromString(""),
                    (char) (38971 + TextUtils.indexOf("", "", 0, 0)),
                    out);
            String rawQuery = (String) out[0];

            Cursor cursor = db.rawQuery(rawQuery.intern(), args);
            String value = null;

            if (cursor.moveToFirst()) {
                Object[] output2 = new Object[1];
                // The column name is decoded only once a row exists, so a miss skips that work.
                decodeString(
                        14 + ExpandableListView.getPackedPositionChild(0L),
                        230 - Drawable.resolveOpacity(0, 0),
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        output2
                );
                String columnName = (String) output2[0];
                int index = cursor.getColumnIndex(columnName.intern());
                value = cursor.getString(index);
            }

            // The cursor is closed on both the found and not-found paths before the value is
            // returned.
            cursor.close();
            return value;
        }
    }

    /**
     * Reads the current row for (count, key) through loadRecord and joins key, the row's name,
     * value, count, type, the row's stored value and the hex of its bytes into one string. It
     * encrypts that string and runs a decoded statement with value, the ciphertext and type at
     * positions 1 to 3, and key and count at positions 4 and 5.
     */
    public final synchronized void storeRecord(int count, String key, int value, String type) {
        synchronized (lock) {
            // loadRecord calls ensureOpen itself, so this method gets the open check through that
            // call. Here loadRecord runs while this instance's monitor and the static lock are
            // held.
            Payload payload = loadRecord(count, key);

            String str1 = payload.name;
            String str2 = String.valueOf(value);
            String str3 = payload.value;
            byte[] bytes = payload.bytes;
            String str4 = HexBytes.fromBytes(bytes).toHexString();
            // The field order is fixed by this expression. For key "k", name "n", value 5, count
            // 2, type "t" and stored value "s", the text before the hex part is "kn52ts".
            String combined = key + str1 + str2 + String.valueOf(count) + type + str3 + str4;

            byte[] encrypted = encrypt(combined);
            SQLiteDatabase db = options.getWritableDatabase();

            Object[] query = new Object[1];
            decodeString(
                    127 - (android.os.Process.myPid() >> 22),
                    TextUtils.indexOf("", ""),
                    (char) (38295 - Drawable.resolveOpacity(0, 0)),
                    query
            );

            SQLiteStatement statement = db.compileStatement(((String) query[0]).intern());
            statement.bindLong(1, value);
            statement.bindBlob(2, encrypted);
            statement.bindString(3, type);
            statement.bindString(4, key);
            statement.bindLong(5, count);
            // The affected-row count is not checked here.
            statement.executeUpdateDelete();
            statement.clearBindings();
        }
    }

    /**
     * Works on the handle the caller supplies, which replaceAllCards passes in, and takes no lock
     * of its own beyond the instance monitor. It first counts rows matching keyId and
     * transactionId and returns with no change when there are none. Otherwise it runs a decoded
     * statement bound with the same two values.
     */
    public final synchronized void updateRecord(String keyId, String transactionId, SQLiteDatabase db) {
        lastState = (currentState + 101) % 128;

        String[] args = {keyId, transactionId};

        Object[] out1 = new Object[1];
        decodeString(28 - View.resolveSizeAndState(0, 0, 0), 721 + TextUtils.indexOf("", '0', 0, 0), (char) (38008 - View.resolveSize(0, 0)), out1);
        String q1 = (String) out1[0];

        Object[] out2 = new Object[1];
        decodeString(35 - Color.red(0), 748 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (43614 - Color.alpha(0)), out2);
        String q2 = (String) out2[0];

        // In queryNumEntries(db, table, selection, args), the first decoded string is the table
        // and the second is the selection whose placeholders take keyId and transactionId.
        long count = DatabaseUtils.queryNumEntries(db, q1.intern(), q2.intern(), args);

        if (count == 0L) {
            currentState = (lastState + 51) % 128;
            return;
        }

        Object[] out3 = new Object[1];
        decodeString(83 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 783 + View.MeasureSpec.getSize(0), (char) (-1 - TextUtils.indexOf("", '0')), out3);
        String q3 = (String) out3[0];

        SQLiteStatement statement = db.compileStatement(q3.intern());
        statement.bindString(1, keyId);
        statement.bindString(2, transactionId);

        int result = statement.executeUpdateDelete();
        statement.clearBindings();

        // A row was counted just before, so changing no row is treated as a failure rather than a
        // no-op.
        if (result == 0) {
            throw new LdeUncheckedException("Unable to update the database");
        }
    }

    /**
     * Counts rows in a decoded table and returns early on the count that branch checks. Otherwise
     * it runs one decoded statement with no bindings and throws LdeUncheckedException if no row
     * changed. Which table string and which early-exit count apply depends on the parity of
     * currentState after it is derived from lastState.
     */
    public final synchronized void clearTable() {
        currentState = (lastState + 37) % 128;
        SQLiteDatabase db;

        if ((currentState % 2) == 0) {
            db = options.getWritableDatabase();

            // (x > 0 ? 1 : x == 0 ? 0 : -1) gives the sign of x as -1, 0 or 1, and that sign feeds
            // the decode arguments.
            float minVolume = AudioTrack.getMinVolume();
            Object[] out = new Object[1];
            decodeString(
                    (23 + ViewConfiguration.getMaximumFlingVelocity()) * 79,
                    2091 >> (ViewConfiguration.getKeyRepeatTimeout() >> 115),
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) * 38008),
                    out
            );

            // In this branch the early exit happens on a count of exactly 1.
            if (DatabaseUtils.queryNumEntries(db, ((String) out[0]).intern()) == 1L) {
                return;
            }
        } else {
            db = options.getWritableDatabase();

            float minVolume = AudioTrack.getMinVolume();
            Object[] out = new Object[1];
            decodeString(
                    28 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    720 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (38008 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    out
            );

            // In this branch the early exit happens on a count of 0.
            if (DatabaseUtils.queryNumEntries(db, ((String) out[0]).intern()) == 0L) {
                return;
            }
        }

        float maxVolume = AudioTrack.getMaxVolume();
        Object[] out = new Object[1];
        decodeString(
                41 + TextUtils.getOffsetAfter("", 0),
                1567 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                out
        );

        // The same statement text is used whichever branch chose the table count above.
        SQLiteStatement stmt = db.compileStatement(((String) out[0]).intern());
        int count = stmt.executeUpdateDelete();
        stmt.clearBindings();

        if (count == 0) {
            throw new LdeUncheckedException("Unable to update the database");
        }

        currentState = (lastState + 81) % 128;

        if ((currentState % 2) == 0) {
            int x = 33 / 0;
        }
    }

    /**
     * Returns the blob stored for (keyId, transactionId) after native decryption. It returns null
     * when no row matches or when the engine throws GeneralSecurityException, and the caller
     * cannot tell those two cases apart. The method is not synchronized on the instance and holds
     * only the static lock, so fetchBlob and insertOrUpdateCard call it while already holding the
     * instance monitor.
     */
    public final byte[] loadDecryptedBlob(String keyId, String transactionId) {
        byte[] result = null;

        synchronized (CredentialDatabase.lock) {
            SQLiteDatabase db = options.getReadableDatabase();
            String[] args = {keyId, transactionId};

            String query = null;
            Object[] out1 = new Object[1];
            decodeString(
                    91 + TextUtils.indexOf("", "", 0),
                    1209 - ExpandableListView.getPackedPositionChild(0L),
                    (char) (64450 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    out1
            );
            query = (String) out1[0];

            Cursor cursor = db.rawQuery(query.intern(), args);

            if (cursor.moveToFirst()) {
                float length = PointF.length(0.0F, 0.0F);
                String columnQuery1 = null;
                Object[] out2 = new Object[1];
                decodeString(
                        10 + (ViewConfiguration.getWindowTouchSlop() >> 8),
                        209 - ((byte) KeyEvent.getModifierMetaStateMask()),
                        (char) (52142 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        out2
                );
                columnQuery1 = (String) out2[0];

                int index = cursor.getColumnIndex(columnQuery1.intern());
                // The blob column is looked up by decoded name, not by position, so the query's
                // column order does not matter here.
                byte[] dataBlob = cursor.getBlob(index);

                Logger2 logger = RegistryHolder.sharedLock;
                new String(HexEncoder.encode(dataBlob)).toUpperCase(Locale.ENGLISH);

                try {
                    HexBytes hex = HexBytes.fromBytes(dataBlob);
                    hex.toHexString();
                    byte[] hexBytes = hex.bytes;
                    int hexLength = hexBytes.length;
                    ((NativeCryptoEngine) cryptoEngine).b.getClass();

                    HexEncoder.encode(hexBytes);

                    // The bytes held by the HexBytes wrapper go to the static native entry point,
                    // and its output becomes the result unchanged.
                    byte[] decrypted =
                            NativeCryptoEngine.unencrypt_data_storage_dek_encrypted_data(hexBytes);

                    HexEncoder.encode(decrypted);
                    result = decrypted;

                } catch (GeneralSecurityException ignored) {
                }
            }

            // The cursor is closed whether or not a row was found and whether or not decryption
            // succeeded.
            cursor.close();
        }

        return result;
    }

    /**
     * Counts rows matching transactionId and returns without change when there are none. Otherwise
     * it runs a decoded statement bound with transactionId and throws LdeUncheckedException if no
     * row changed. The count and the statement both run under the instance monitor and the static
     * lock, so no other method holding that lock can change rows between them.
     */
    public final synchronized void deleteRecord(String transactionId) {
        synchronized (lock) {
            SQLiteDatabase db = options.getWritableDatabase();
            String[] args = {transactionId};

            String query = null;
            Object[] out1 = new Object[1];
            decodeString(
                    28 - (ViewConfiguration.getTouchSlop() >> 8),
                    720 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) (38008 + Drawable.resolveOpacity(0, 0)),
                    out1
            );
            query = (String) out1[0];

            float complexToFloat = TypedValue.complexToFloat(0);
            float length = PointF.length(0.0F, 0.0F);
            String scalarQuery = null;
            Object[] out2 = new Object[1];
            decodeString(
                    12 + Color.green(0),
                    1301 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    out2
            );
            scalarQuery = (String) out2[0];

            // The first decoded string is the table and the second is the selection with one
            // placeholder for transactionId.
            long count = DatabaseUtils.queryNumEntries(db, query.intern(), scalarQuery.intern(), args);
            if (count == 0L) {
                return;
            }

            float complexToFloat1 = TypedValue.complexToFloat(0);
            String deleteQuery = null;
            Object[] out3 = new Object[1];
            decodeString(
                    60 + (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                    1313 - (android.os.Process.myPid() >> 22),
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    out3
            );
            deleteQuery = (String) out3[0];

            SQLiteStatement stmt = db.compileStatement(deleteQuery.intern());
            stmt.bindString(1, transactionId);

            int result = stmt.executeUpdateDelete();
            stmt.clearBindings();

            if (result == 0) {
                throw new LdeUncheckedException("Unable to update the database");
            }
        }
    }

    /**
     * Decrypts rawData into a DataBlob and checks through loadDecryptedBlob whether a row for
     * (keyId, cardId) already exists. It then inserts a new row or updates the existing one on the
     * supplied handle. A SQLiteConstraintException in either phase is turned into
     * DuplicateTransactionCredential.
     */
    public final synchronized void insertOrUpdateCard(String keyId, String cardId, int status, int type, String label, byte[] rawData, String extra, SQLiteDatabase db) {
        DataBlob parsed;
        byte[] existing;
        String baseString;

        try {
            parsed = decrypt(rawData);
            // A null from loadDecryptedBlob, whether from a missing row or a failed decryption,
            // sends control to the insert branch.
            existing = loadDecryptedBlob(keyId, cardId);

            baseString = keyId + cardId + String.valueOf(status) + String.valueOf(type);
        } catch (SQLiteConstraintException e) {
            throw new DuplicateTransactionCredential("Duplicate Card ID and ATC");
        }

        // A null label adds an empty string to the encrypted text but is bound as SQL NULL, so the
        // column still tells null and empty apart.
        String labelPart = label;
        if (label == null) {
            labelPart = "";
            currentState = (lastState + 59) % 128;
        } else {
            int state = currentState + 71;
            lastState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }

        try {
            // The text is keyId, cardId, status, type, label, extra and the hex of the decrypted
            // bytes, in that order. For "a", "b", 3, 7, null label and extra "x", it begins
            // "ab37x".
            String combined = baseString + labelPart + extra +
                    HexBytes.fromBytes(parsed.bytes).toHexString();
            byte[] encrypted = encrypt(combined);

            if (existing == null) {
                String insertQuery = null;

                Object[] out1 = new Object[1];
                decodeString(
                        183 - TextUtils.indexOf("", '0', 0, 0),
                        866 - TextUtils.indexOf("", "", 0, 0),
                        (char) (1 + Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                        out1
                );
                insertQuery = (String) out1[0];

                // Insert layout: keyId and cardId at positions 1 and 2, then status, type, label,
                // the decrypted bytes, extra and the ciphertext at positions 3 to 8.
                SQLiteStatement stmt = db.compileStatement(insertQuery.intern());
                stmt.bindString(1, keyId);
                stmt.bindString(2, cardId);
                stmt.bindLong(3, status);
                stmt.bindLong(4, type);
                if (label == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, label);
                }
                // The decrypted bytes are stored here, not rawData.
                stmt.bindBlob(6, parsed.bytes);
                stmt.bindString(7, extra);
                stmt.bindBlob(8, encrypted);

                long rowId = stmt.executeInsert();
                stmt.clearBindings();

                // executeInsert reports failure as -1, which is turned into LdeUncheckedException.
                if (rowId == -1L) {
                    throw new LdeUncheckedException("Unable to insert in the database");
                }

            } else {
                float length = PointF.length(0.0F, 0.0F);
                String updateQuery = null;

                Object[] out2 = new Object[1];
                decodeString(
                        160 + Color.green(0),
                        1050 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        out2
                );
                updateQuery = (String) out2[0];

                // Update layout puts the changed fields first, at positions 1 to 5, and the keys
                // keyId and cardId last, at positions 6 and 7.
                SQLiteStatement stmt = db.compileStatement(updateQuery.intern());
                stmt.bindLong(1, status);
                stmt.bindLong(2, type);
                if (label == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, label);
                }
                stmt.bindBlob(4, parsed.bytes);
                stmt.bindBlob(5, encrypted);
                stmt.bindString(6, keyId);
                stmt.bindString(7, cardId);

                int rows = stmt.executeUpdateDelete();
                stmt.clearBindings();

                if (rows == -1) {
                    throw new LdeUncheckedException("Unable to update the database");
                }
            }
        } catch (SQLiteConstraintException e) {
            throw new DuplicateTransactionCredential("Duplicate Card ID and ATC");
        }
    }

    /**
     * Calls onClose, then applies updateRecord to each id in cardIds on one writable handle. It
     * then inserts or updates each entry of newCards with status 3, the entry's ATC as the type,
     * and metadata as the extra field. onOpen and ensureOpen follow.
     */
    public final synchronized void replaceAllCards(
            String keyId,
            ArrayList<String> cardIds,
            String metadata,
            ArrayList<TransactionEntry> newCards) {

        onClose();

        // Locks are taken in the order instance monitor, options, then the static lock. The nested
        // updateRecord and insertOrUpdateCard calls re-enter the instance monitor this thread
        // already holds.
        synchronized (options) {
            synchronized (lock) {
                SQLiteDatabase db = options.getWritableDatabase();
                for (String cardId : cardIds) {
                    // An exception from any row ends the batch with earlier rows already written,
                    // and onOpen is then never called.
                    updateRecord(keyId, cardId, db);
                }
                for (TransactionEntry entry : newCards) {
                    insertOrUpdateCard(
                            keyId,
                            entry.getCardId(),
                            3,
                            entry.getAtc(),
                            entry.getLabel(),
                            entry.getData(),
                            metadata,
                            db
                    );
                }
            }
        }

        onOpen();
        ensureOpen();
    }

    public final synchronized byte[] fetchBlob(String keyId, String transactionId) {
        // The branch follows the parity of currentState + 93, and the blob is returned only when
        // that sum and currentState + 115 are both even. For example, currentState 1 gives 94 and
        // 116, so the blob is returned.
        int state = currentState + 93;
        lastState = state % 128;

        if (state % 2 == 0) {
            ensureOpen();
            byte[] result = loadDecryptedBlob(keyId, transactionId);
            int next = currentState + 115;
            lastState = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        } else {
            ensureOpen();
            loadDecryptedBlob(keyId, transactionId);
            throw null;
        }
    }

    /**
     * Returns the integer status column of the first row for (keyId, transactionId). It throws
     * IllegalArgumentException when no row matches.
     */
    public final synchronized int getStatus(String keyId, String transactionId) {
        ensureOpen();

        synchronized (lock) {
            SQLiteDatabase db = options.getReadableDatabase();
            String[] args = {keyId, transactionId};

            String rawQuery = null;
            Object[] resultHolder1 = new Object[1];
            decodeString(
                    98 - (android.os.Process.myPid() >> 22),
                    531 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (43284 + View.getDefaultSize(0, 0)),
                    resultHolder1
            );
            rawQuery = (String) resultHolder1[0];

            Cursor cursor = db.rawQuery(rawQuery.intern(), args);
            int status = 0;

            try {
                if (cursor.moveToFirst()) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    String columnName = null;
                    Object[] resultHolder2 = new Object[1];
                    decodeString(
                            17 + Color.green(0),
                            243 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (18352 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            resultHolder2
                    );
                    columnName = (String) resultHolder2[0];

                    int columnIndex = cursor.getColumnIndex(columnName.intern());
                    status = cursor.getInt(columnIndex);
                } else {
                    throw new IllegalArgumentException("Status not available for Key Id");
                }
            } finally {
                // The finally block closes the cursor on both outcomes, including the
                // IllegalArgumentException thrown for a missing row.
                cursor.close();
            }

            return status;
        }
    }

    /**
     * Fills a new Payload from the first row matching keyId and id, setting bytes, name and value
     * from decoded column names. With no matching row, the Payload comes back with its fields
     * untouched. The method is not synchronized itself, and storeRecord calls it while holding its
     * locks.
     */
    public final Payload loadRecord(int id, String keyId) {
        lastState = (currentState + 121) % 128;
        ensureOpen();

        // Arguments are bound as keyId then id as a string, the reverse of the parameter order.
        String[] args = {keyId, String.valueOf(id)};

        SQLiteDatabase db = options.getReadableDatabase();

        String rawQuery = null;
        Object[] resultHolder = new Object[1];
        decodeString(
                73 + (ViewConfiguration.getDoubleTapTimeout() >> 16),
                126 - android.os.Process.getGidForName(""),
                (char) (56879 + View.MeasureSpec.getMode(0)),
                resultHolder
        );
        rawQuery = (String) resultHolder[0];

        Cursor cursor = db.rawQuery(rawQuery.intern(), args);
        Payload payload = new Payload();

        if (cursor.moveToFirst()) {
            lastState = (currentState + 99) % 128;

            float complexToFloat = TypedValue.complexToFloat(0);
            String columnName1 = null;
            Object[] resultHolder1 = new Object[1];
            decodeString(
                    7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    199 + Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                    (char) android.text.TextUtils.getTrimmedLength(""),
                    resultHolder1
            );
            columnName1 = (String) resultHolder1[0];
            SdkComponent.getStringColumn(cursor, columnName1);

            float maxVolume = AudioTrack.getMaxVolume();
            String columnName2 = null;
            Object[] resultHolder2 = new Object[1];
            decodeString(
                    3 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                    206 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) View.combineMeasuredStates(0, 0),
                    resultHolder2
            );
            columnName2 = (String) resultHolder2[0];
            cursor.getLong(cursor.getColumnIndex(columnName2.intern()));

            String columnName3 = null;
            Object[] resultHolder3 = new Object[1];
            decodeString(
                    58 - AndroidCharacter.getMirror('0'),
                    210 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (char) (52142 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    resultHolder3
            );
            columnName3 = (String) resultHolder3[0];
            // The bytes field is filled by column name through the helper, so a missing column
            // depends on that helper's handling.
            payload.bytes = AppUtils.getBlobColumn(cursor, columnName3);

            String columnName4 = null;
            Object[] resultHolder4 = new Object[1];
            decodeString(
                    9 + Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                    219 + Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                    (char) (android.os.Process.getGidForName("") + 1),
                    resultHolder4
            );
            columnName4 = (String) resultHolder4[0];
            SdkComponent.getStringColumn(cursor, columnName4);

            String columnName5 = null;
            Object[] resultHolder5 = new Object[1];
            decodeString(
                    13 + (ViewConfiguration.getTouchSlop() >> 8),
                    182 + AndroidCharacter.getMirror('0'),
                    (char) (-1 - android.os.Process.getGidForName("")),
                    resultHolder5
            );
            columnName5 = (String) resultHolder5[0];
            payload.name = SdkComponent.getStringColumn(cursor, columnName5);

            String columnName6 = null;
            Object[] resultHolder6 = new Object[1];
            decodeString(
                    17 - (ViewConfiguration.getTouchSlop() >> 8),
                    244 + ImageFormat.getBitsPerPixel(0),
                    (char) (18352 + (int) ExpandableListView.getPackedPositionChild(0L)),
                    resultHolder6
            );
            columnName6 = (String) resultHolder6[0];
            cursor.getLong(cursor.getColumnIndex(columnName6.intern()));

            String columnName7 = null;
            Object[] resultHolder7 = new Object[1];
            decodeString(
                    23 + Gravity.getAbsoluteGravity(0, 0),
                    260 - Color.red(0),
                    (char) (37360 - ((byte) KeyEvent.getModifierMetaStateMask())),
                    resultHolder7
            );
            columnName7 = (String) resultHolder7[0];
            // value is the last field filled; storeRecord joins it into its encrypted text before
            // the hex of bytes.
            payload.value = SdkComponent.getStringColumn(cursor, columnName7);

            currentState = (lastState + 77) % 128;
        }

        cursor.close();

        currentState = (lastState + 99) % 128;
        if ((currentState % 2) == 0) {
            throw null;
        }

        return payload;
    }

    /**
     * Collects the decoded column from every row matching keyId, in cursor order. An empty list is
     * returned when nothing matches.
     */
    public final synchronized ArrayList listValues(String keyId) {
        ensureOpen();

        synchronized (lock) {
            SQLiteDatabase db = options.getReadableDatabase();
            ArrayList<String> result = new ArrayList<>();
            String[] args = {keyId};

            String rawQuery = null;
            Object[] resultHolder1 = new Object[1];
            decodeString(
                    73 + TextUtils.indexOf("", '0', 0),
                    361 - View.combineMeasuredStates(0, 0),
                    (char) (35997 - Color.green(0)),
                    resultHolder1
            );
            rawQuery = (String) resultHolder1[0];

            Cursor cursor = db.rawQuery(rawQuery.intern(), args);

            if (cursor.moveToFirst()) {
                do {
                    String columnName = null;
                    Object[] resultHolder2 = new Object[1];
                    decodeString(
                            13 + TextUtils.indexOf("", "", 0),
                            230 - Color.argb(0, 0, 0, 0),
                            (char) View.combineMeasuredStates(0, 0),
                            resultHolder2
                    );
                    columnName = (String) resultHolder2[0];

                    int index = cursor.getColumnIndex(columnName.intern());
                    String value = cursor.getString(index);
                    result.add(value);

                } while (cursor.moveToNext());

                // The cursor is closed on both the row and no-row paths before the list is
                // returned.
                cursor.close();
                result.size();
            } else {
                cursor.close();
            }

            return result;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throw as type T, which callers infer as
        // unchecked, so checked exceptions leave initStringTable without a throws clause. The
        // RuntimeException return type is never actually produced, because the method always
        // throws.
        throw (T) thrown;
    }
}
