/*
 * Migrates stored records from one table layout to another. Every row of a decoded query is read
 * first and its fixed-layout byte blob is split into the fields of a TransactionDataRecord. After
 * the cursor is closed, two decoded SQL statements run and each buffered record is inserted again
 * with a rebuilt blob. When the query returns no rows, only the two statements run. SQL text,
 * column names and the error message come from decodeStringFromInts and decodeString, which write
 * into a one-element array, while the static counters currentState and pendingState are advanced
 * along the branches.
 */
package app.db.migrate;

import app.data.CursorUtils;
import app.secure.SealEventHandler;
import app.registry.Logger2;
import app.registry.RegistryHolder;
import app.request.DatabaseHandle;
import app.state.AppUtils;
import cipher.CipherState;
import crypto.CryptoTables;
import records.TransactionDataRecord;
import transactiontype.Base16Codec;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sylatix.mpsdk.componentinterface.database.exception.LdeUncheckedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

/**
 * Implements DatabaseUpgrade so a factory can hand it out; it keeps no instance state, only static
 * fields.
 */
public final class RecordTableUpgrade implements DatabaseUpgrade {

    public RecordTableUpgrade() {
        Logger2 logger = RegistryHolder.sharedLock;
    }

    @Override
    public final void upgrade(SQLiteDatabase database, Context context, DatabaseHandle callback) {
        currentState = (pendingState + 41) % 128;
        // Holds every row in memory so that the cursor can be closed before any statement changes
        // the database.
        ArrayList oldEntries = new ArrayList();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] querySql = new Object[1];
        // complexToFraction(0, 0, 0) yields 0.0, so the sign term is 0 and the decoded query keeps
        // 64 characters.
        decodeStringFromInts(new int[]{}, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 64, querySql);
        Cursor cursor = database.rawQuery(((String) querySql[0]).intern(), null);
        // An empty result skips to the else branch, which runs the statements but inserts nothing.
        if (cursor.moveToFirst()) {
            do {
                Object[] blobColumn = new Object[1];
                // normalizeMetaState(0) returns 0, so the alphabet offset is 127.
                decodeString("", KeyEvent.normalizeMetaState(0) + 127, blobColumn);
                byte[] fci = CursorUtils.getBlobColumn(cursor, (String) blobColumn[0]);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] textColumn = new Object[1];
                // A packed child position has its top bit set, so packedPosition is negative and
                // the name length is -1 + 11 = 10.
                decodeStringFromInts(new int[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11, textColumn);
                String sessionId = SealEventHandler.getStringColumn(cursor, (String) textColumn[0]);
                // Blob layout by offset: 0–16 hex-encoded to 34 characters, 17–20, 21–22, byte 23,
                // 24–31, flag 32, flag 33, 34–36, 37–42 and 43–44; reading fci[33] needs at least
                // 34 bytes.
                String record = Base16Codec.encode(Arrays.copyOfRange(fci, 0, 17)).toUpperCase(Locale.ENGLISH);
                byte[] track2 = Arrays.copyOfRange(fci, 17, 21);
                byte[] pan = Arrays.copyOfRange(fci, 21, 23);
                byte panSequenceNumber = fci[23];
                byte[] applicationIdentifier = Arrays.copyOfRange(fci, 24, 32);
                boolean isOnline;
                // Only a byte of exactly 1 counts as true; every other value gives false.
                if (fci[32] == 1) {
                    isOnline = true;
                } else {
                    pendingState = (currentState + 61) % 128;
                    isOnline = false;
                }
                boolean isExpired;
                if (fci[33] == 1) {
                    pendingState = (currentState + 43) % 128;
                    isExpired = true;
                } else {
                    isExpired = false;
                }
                byte[] cvr = Arrays.copyOfRange(fci, 34, 37);
                byte[] iad = Arrays.copyOfRange(fci, 37, 43);
                byte[] atc = Arrays.copyOfRange(fci, 43, 45);
                TransactionDataRecord newEntry = new TransactionDataRecord(record, track2, pan, panSequenceNumber, isOnline, isExpired, cvr, iad, atc, sessionId);
                int flow = pendingState + 105;
                currentState = flow % 128;
                if (flow % 2 == 0) {
                    int crash = 16 / 0;
                }
                oldEntries.add(newEntry);
            } while (cursor.moveToNext());
            currentState = (pendingState + 85) % 128;
            // The cursor is closed only after the whole loop, before any statement runs.
            cursor.close();
            ViewConfiguration.getMinimumFlingVelocity();
            Object[] firstSql = new Object[1];
            // getOffsetAfter on an empty string returns 0, so 42 characters are kept.
            decodeStringFromInts(new int[]{}, TextUtils.getOffsetAfter("", 0) + 42, firstSql);
            database.execSQL(((String) firstSql[0]).intern());
            Object[] secondSql = new Object[1];
            // getMirror('0') returns '0' (48), so the offset is 175 - 48 = 127.
            decodeString("", 175 - AndroidCharacter.getMirror('0'), secondSql);
            database.execSQL(((String) secondSql[0]).intern());
            Iterator oldEntryIter = oldEntries.iterator();
            while (oldEntryIter.hasNext()) {
                pendingState = (currentState + 45) % 128;
                TransactionDataRecord oldEntry = (TransactionDataRecord) oldEntryIter.next();
                Object[] insertSql = new Object[1];
                // getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so 129
                // characters are kept.
                decodeStringFromInts(new int[]{}, 129 - View.getDefaultSize(0, 0), insertSql);
                SQLiteStatement existingEntryInsert = database.compileStatement(((String) insertSql[0]).intern());
                // Columns 1–4 take label, sessionId, hex of pan and hex of cvr; bindString throws
                // on a null label or sessionId.
                existingEntryInsert.bindString(1, oldEntry.label);
                existingEntryInsert.bindString(2, oldEntry.sessionId);
                existingEntryInsert.bindString(3, Base16Codec.encode(oldEntry.pan).toUpperCase(Locale.ENGLISH));
                existingEntryInsert.bindString(4, Base16Codec.encode(oldEntry.cvr).toUpperCase(Locale.ENGLISH));
                existingEntryInsert.bindBlob(5, new byte[]{});
                ArrayList fciParts = new ArrayList();
                // startsWith("") is true for any string, so a non-empty label always loses its
                // first two characters before hex decoding; a 34-character label gives 32 hex
                // digits, or 16 bytes.
                byte[] applicationIdentifier = (oldEntry.label == null
                        || oldEntry.label.isEmpty()
                        || oldEntry.label.equals(""))
                        ? new byte[0]
                        : Base16Codec.decode(oldEntry.label.startsWith("") ? oldEntry.label.substring(2) : oldEntry.label);
                fciParts.add(applicationIdentifier);
                // A missing track2 is replaced by four zero bytes, so the new blob keeps a fixed
                // size after the identifier.
                byte[] track2 = oldEntry.track2;
                if (track2 == null) {
                    pendingState = (currentState + 73) % 128;
                    track2 = new byte[4];
                }
                fciParts.add(track2);
                fciParts.add(new byte[]{oldEntry.keyIndex});
                byte[] isOnline;
                if (oldEntry.isOnline) {
                    int base = pendingState;
                    int flow = base + 31;
                    currentState = flow % 128;
                    if (flow % 2 == 0) {
                        throw null;
                    }
                    isOnline = new byte[]{0x01};
                    currentState = (base + 59) % 128;
                } else {
                    isOnline = new byte[]{0x00};
                }
                // Flags are written back as a single byte, 0x01 or 0x00.
                fciParts.add(isOnline);
                byte[] isExpired;
                if (oldEntry.isExpired) {
                    int flow = currentState + 71;
                    pendingState = flow % 128;
                    if (flow % 2 != 0) {
                        throw null;
                    }
                    isExpired = new byte[]{(byte) 1};
                } else {
                    isExpired = new byte[]{(byte) 0};
                }
                fciParts.add(isExpired);
                byte[] iad = oldEntry.iad;
                if (iad == null) {
                    iad = new byte[6];
                    currentState = (pendingState + 21) % 128;
                }
                fciParts.add(iad);
                // Missing iad and atc become six and two zero bytes, as above.
                byte[] dcc = (oldEntry.atc != null) ? oldEntry.atc : new byte[2];
                fciParts.add(dcc);
                // Concatenation takes two passes, first summing the part lengths and then copying
                // each part in order; with 16 identifier bytes the blob is 16+4+1+1+1+6+2 = 31
                // bytes, and pan and cvr stay out of it because they were bound as text.
                int fciLength = 0;
                Iterator fciPartIter = fciParts.iterator();
                while (fciPartIter.hasNext()) {
                    byte[] curPart = (byte[]) fciPartIter.next();
                    fciLength += curPart.length;
                }
                byte[] newCluster = new byte[fciLength];
                fciPartIter = fciParts.iterator();
                int fillPos = 0;
                while (fciPartIter.hasNext()) {
                    byte[] curPart = (byte[]) fciPartIter.next();
                    System.arraycopy(curPart, 0, newCluster, fillPos, curPart.length);
                    fillPos += curPart.length;
                }
                existingEntryInsert.bindBlob(6, newCluster);
                // executeInsert returns -1 when the row is not inserted; rows inserted before the
                // failure are not removed here.
                long insertId = existingEntryInsert.executeInsert();
                existingEntryInsert.clearBindings();
                if (insertId == -1L) {
                    Object[] failureMessage = new Object[1];
                    // indexOf on an empty string returns -1, so the message keeps 29 characters.
                    decodeStringFromInts(new int[]{}, TextUtils.indexOf("", '0') + 30, failureMessage);
                    throw new LdeUncheckedException(((String) failureMessage[0]).intern());
                }
            }
            pendingState = (currentState + 73) % 128;
        } else {
            cursor.close();
            TextUtils.getTrimmedLength("");
            Object[] firstSql = new Object[1];
            // The tap timeout and edge slop are small constants, so shifting them right by 16
            // gives 0 and the lengths match the branch above, 42 and 127.
            decodeStringFromInts(new int[]{}, 42 - (ViewConfiguration.getTapTimeout() >> 16), firstSql);
            database.execSQL(((String) firstSql[0]).intern());
            Object[] secondSql = new Object[1];
            decodeString("", 127 - (ViewConfiguration.getEdgeSlop() >> 16), secondSql);
            database.execSQL(((String) secondSql[0]).intern());
        }
        int flow = pendingState + 19;
        currentState = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable, checked or not, leaves without a
     * throws clause; the return type lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shared decode tables that initState fills before either decoder runs.
     */
    public static int[] keySchedule;
    public static boolean ready;
    public static char[] decodeAlphabet;
    public static boolean initialized;
    /**
     * Subtracted from every character that decodeString looks up.
     */
    public static int decodeOffset;

    /**
     * Runs first in the static initializer; decodeString refuses to work while initialized is
     * false.
     */
    public static void initState() {
        keySchedule = new int[]{};
        ready = true;
        decodeAlphabet = new char[]{};
        initialized = true;
        decodeOffset = 55;
    }

    // Flow counters advanced along the branches of this class.
    public static int pendingState;
    /**
     * pendingState starts at 0 and currentState at 1.
     */
    public static int currentState = 1;

    static {
        // Tables are filled before anything else in the class runs.
        initState();
        AudioTrack.getMaxVolume();
        android.os.Process.getGidForName("");
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getOffsetAfter("", 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        int m = pendingState + 49;
        currentState = m % 128;
        if (m % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes a block-enciphered string of the given length into decoded[0].
     */
    public static void decodeStringFromInts(int[] ivValues, int retryCount, Object[] decoded) {
        // The lock guards CipherState's shared static index, left and right, which the loop uses
        // as working state.
        synchronized (CipherState.lock) {
            char[] decryptedChars = new char[4];
            // Each pair of input ints yields four chars, so the output is twice as long, and
            // ivValues must have an even length for index + 1 to stay in range.
            char[] outputChars = new char[ivValues.length << 1];
            // permuteKey gets a clone, so any change it makes never reaches keySchedule.
            int[] keyLocal = keySchedule.clone();
            CipherState.index = 0;
            while (CipherState.index < ivValues.length) {
                int curInt = ivValues[CipherState.index];
                decryptedChars[0] = (char) (curInt >> 16);
                decryptedChars[1] = (char) curInt;
                curInt = ivValues[CipherState.index + 1];
                decryptedChars[2] = (char) (curInt >> 16);
                decryptedChars[3] = (char) curInt;
                // Rebuilds each 32-bit half from its two 16-bit chars.
                CipherState.left = (decryptedChars[0] << 16) + decryptedChars[1];
                CipherState.right = (decryptedChars[2] << 16) + decryptedChars[3];
                CipherState.permuteKey(keyLocal);
                // Sixteen rounds of the same shape as Blowfish: XOR a subkey into left, mix the
                // four bytes of left through four S-boxes (add, XOR, add) into right, then swap
                // the halves.
                for (int i = 0; i < 16; i++) {
                    CipherState.left = CipherState.left ^ keyLocal[i];
                    CipherState.right =
                            CipherState.right ^ (((CryptoTables.AesTables.sBoxes[0][CipherState.left >>> 24] + CryptoTables.AesTables.sBoxes[1][(CipherState.left >>> 16) & 255])
                                    ^ CryptoTables.AesTables.sBoxes[2][(CipherState.left >>> 8) & 255]) + CryptoTables.AesTables.sBoxes[3][CipherState.left & 255]);
                    int location = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = location;
                }
                // Undoes the last swap and then whitens with subkeys 16 and 17, so the key
                // schedule needs 18 entries.
                int movingCur = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = movingCur;
                CipherState.right = CipherState.right ^ keyLocal[16];
                CipherState.left = CipherState.left ^ keyLocal[17];
                decryptedChars[0] = (char) (CipherState.left >>> 16);
                decryptedChars[1] = (char) CipherState.left;
                decryptedChars[2] = (char) (CipherState.right >>> 16);
                decryptedChars[3] = (char) CipherState.right;
                CipherState.permuteKey(keyLocal);
                outputChars[(CipherState.index << 1)] = decryptedChars[0];
                outputChars[(CipherState.index << 1) + 1] = decryptedChars[1];
                outputChars[(CipherState.index << 1) + 2] = decryptedChars[2];
                outputChars[(CipherState.index << 1) + 3] = decryptedChars[3];
                // Each block consumes two ints and fills four chars at index × 2.
                CipherState.index = CipherState.index + 2;
            }
            // retryCount is the number of characters kept, which drops trailing padding; a count
            // larger than the buffer makes the String constructor throw.
            decoded[0] = new String(outputChars, 0, retryCount);
        }
    }

    /**
     * Decodes an obfuscated string through the alphabet table into decoded[0].
     */
    public static void decodeString(String inLabel, int retryCount, Object[] decoded) {
        try {
            byte[] inBytes = (byte[]) inLabel.getBytes("");
            // The lock guards AppUtils.maxRetries and AppUtils.retryCount, which serve as the
            // shared loop bounds.
            synchronized (AppUtils.lock) {
                char[] tmp = decodeAlphabet;
                int retryCountTmp = decodeOffset;
                if (!initialized) {
                    if (ready)
                        throw null;
                    throw null;
                }
                char[] output = new char[AppUtils.maxRetries = inBytes.length];
                AppUtils.retryCount = 0;
                while (AppUtils.retryCount < AppUtils.maxRetries) {
                    // Bytes are read in reverse; for example, input byte 3 with offset 127 gives
                    // decodeAlphabet[130] - 55.
                    output[AppUtils.retryCount] = (char) (tmp[retryCount + inBytes[(AppUtils.maxRetries - 1) - AppUtils.retryCount]] - retryCountTmp);
                    AppUtils.retryCount = AppUtils.retryCount + 1;
                }
                decoded[0] = new String(output);
            }
        } catch (Exception e) {
            // Wrapped exceptions leave unchanged and unchecked.
            throw rethrowUnchecked(e);
        }
    }
}
