/*
 * Migrates an Android SQLite card database in place: upgrade builds a CardCipher, reads an
 * old-to-new card id map and a list of card records, and rebuilds credential, transaction and
 * profile rows under the new ids. It then runs a series of fixed statements and finally
 * re-encrypts the stored key blobs. Every SQL text, column name, padding template and error
 * message here is built from strings that decodeString produces at run time from the static table
 * initStringTable fills. cardCipher, cardIdMap and profileState are shared between the instance
 * methods, so upgrade must start first: insertRecord, readCardRecord, rebuildCardRecords and
 * reencryptStoredCards all use cardCipher, and resolveRefId and rebuildCardRecords read the id
 * map.
 */
package app.db.migrate;

import app.card.CardConfig;
import card.ProfileState;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.binding.amount.AmountBindingAdapter;
import app.binding.amount.PaymentUtils;
import app.registry.Registry;
import app.registry.RegistryHolder;
import app.request.DatabaseHandle;
import app.request.KeyStoreHandle;
import app.secure.AppUtils;
import app.secure.SealEventHandler;
import app.date.DateUtils;
import app.date.Preconditions;
import profile.adapter.CardDataProvider;
import profile.adapter.RecordMapper;
import app.bytes.ByteStringCodec;
import transactiontype.Base16Codec;
import selrivo.serial.WhitelistObjectInputStream;
import app.legacy.MessageEncoder;
import app.data.DataBlob;
import records.CardDataRecord;
import records.CardRecordRow;

import com.sylatix.mpsdk.card.profile.sdk.DigitizedCardJson;
import com.sylatix.mpsdk.componentinterface.database.exception.InvalidInput;
import com.sylatix.mpsdk.componentinterface.database.exception.LdeUncheckedException;
import com.sylatix.mpsdk.implementation.f_2;
import com.sylatix.mpsdk.implementation.x_2;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;
import com.sylatix.upgrade.a.MChipEngine;
import com.sylatix.upgrade.a.processQrcTransaction;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.UUID;

public final class CardDatabaseHelper implements DatabaseUpgrade {
    /**
     * Decode source table, filled once by initStringTable from the class initializer and
     * afterwards only read as encodedChars[offset + i], so every offset + length given to
     * decodeString must stay within its 3918 entries or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars;
    /**
     * Long mask mixed into each decoded char as index * charKey; it is set together with the
     * table, before any decodeString call can run.
     */
    public static long charKey;
    /**
     * Static counter shared by every instance and thread without locking; each update has the form
     * (other counter + constant) % 128, so from non-negative starting values both counters stay
     * within 0..127, and a few sums choose a branch by their parity.
     */
    public static int opaqueCounter = 1;
    /**
     * Holds (1 + 11) % 128 = 12 once the class initializer has finished, and is then rewritten in
     * step with opaqueCounter by the methods below.
     */
    public static int opaqueState;
    /**
     * Created at the start of upgrade from the Context, the engine and the database handle and
     * null before that; every getKey, crypt key and encrypt call in the other instance methods
     * goes through it.
     */
    public CardCipher cardCipher;
    /**
     * Written by buildCardProfile, always as ProfileState.V1, and read by rebuildCardRecords when
     * it binds parameter 3 of each profile update; the build runs before that bind in the same
     * iteration, so the field is set by then.
     */
    public ProfileState profileState;
    /**
     * Its field b is cast to KeyStoreHandle in upgrade and buildCardProfile and to
     * NativeCryptoEngine in reencryptStoredCards; a value of the wrong type makes that cast throw
     * ClassCastException, which none of those methods catch.
     */
    public final x_2 implementation;
    /**
     * Maps old card ids to new ones, filled by the first query in upgrade; a repeated old id keeps
     * the last new id read. Its emptiness gates the credential, transaction and profile sections,
     * and a lookup of an absent id returns null.
     */
    public final HashMap<String, String> cardIdMap;

    static {
        // The table is built first so any decodeString call made later finds encodedChars and
        // charKey set; the platform calls that follow have their results discarded, and the final
        // line leaves opaqueState at 12.
        initStringTable();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getScrollBarSize();
        Color.blue(0);
        Color.green(0);
        android.os.Process.myTid();
        Color.red(0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.getSize(0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        View.getDefaultSize(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        View.combineMeasuredStates(0, 0);
        View.getDefaultSize(0, 0);
        TypedValue.complexToFloat(0);
        Color.alpha(0);
        TextUtils.indexOf("", "");
        android.os.Process.myPid();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        TextUtils.lastIndexOf("", '0');
        Color.alpha(0);
        TextUtils.indexOf("", "");
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionChild(0L);
        MotionEvent.axisFromString("");
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getSize(0);
        Color.argb(0, 0, 0, 0);
        TextUtils.indexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getFadingEdgeLength();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        View.getDefaultSize(0, 0);
        KeyEvent.keyCodeFromString("");
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0');
        TextUtils.getTrimmedLength("");
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.getGidForName("");
        View.getDefaultSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0', 0);
        android.os.Process.myTid();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getWindowTouchSlop();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        KeyEvent.getMaxKeyCode();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionForChild(0, 0);
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.indexOf("", "", 0, 0);
        AudioTrack.getMinVolume();
        TextUtils.lastIndexOf("", '0');
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        SystemClock.uptimeMillis();
        Color.red(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollFriction();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0', 0);
        Color.blue(0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.normalizeMetaState(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getPressedStateDuration();
        PointF.length(0.0f, 0.0f);
        TextUtils.indexOf("", "");
        TypedValue.complexToFloat(0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.getOffsetAfter("", 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTouchSlop();
        AudioTrack.getMinVolume();
        View.resolveSize(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        MotionEvent.axisFromString("");
        TextUtils.getOffsetAfter("", 0);
        KeyEvent.getMaxKeyCode();
        AudioTrack.getMaxVolume();
        Color.alpha(0);
        KeyEvent.getMaxKeyCode();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", "", 0);
        PointF.length(0.0f, 0.0f);
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.myTid();
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getSize(0);
        android.os.Process.myTid();
        opaqueState = (opaqueCounter + 11) % 128;
    }

    /**
     * Keeps the engine and starts with an empty id map; cardCipher and profileState stay null
     * until upgrade and buildCardProfile set them.
     */
    public CardDatabaseHelper(x_2 implementation) {
        Registry registry = RegistryHolder.sharedLock;
        this.implementation = implementation;
        this.cardIdMap = new HashMap<>();
    }

    // Fills the encoded character table that all SQL statements and column names are decoded from.
    public static void initStringTable() {
        try {
            // Each table char is formed from two consecutive bytes of the source, high byte first,
            // since asCharBuffer reads a ByteBuffer in its default big-endian order and ISO-8859-1
            // turns each String char into exactly one byte.
            char[] chars = new char[3918];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3918);
            encodedChars = chars;
            charKey = -6252204176368468667L;
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, leaves through sneakyThrow without being declared; raised during class
            // initialization it reaches callers as ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes `length` characters starting at `offset` of the table and stores the result in out[0].
    public static void decodeString(int length, int offset, char key, Object[] out) {
        String result;
        // The loop counter is the shared static AmountBindingAdapter.index, so holding
        // AmountBindingAdapter.lock keeps two threads decoding at once from advancing each other's
        // counter.
        synchronized (AmountBindingAdapter.lock) {
            char[] chars = new char[length];
            // Reset to 0 inside the lock, because the shared index still holds the length of
            // whatever string was decoded last.
            AmountBindingAdapter.index = 0;
            while (AmountBindingAdapter.index < length) {
                int index = AmountBindingAdapter.index;
                // Each char is table[offset + i] XOR the low 16 bits of i * charKey XOR key; the
                // long product may wrap and the char cast drops everything above bit 15. For i = 0
                // the middle term is 0, so the first char is simply table[offset] ^ key.
                chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ key);
                AmountBindingAdapter.index = index + 1;
            }
            result = new String(chars);
        }
        // Stored after the lock is released; the one-slot array is the return channel, and every
        // caller interns the string before using it.
        out[0] = result;
    }

    /**
     * Writes one re-encrypted key blob back: a single decoded statement is compiled, then the
     * trimmed keyType is compared, ignoring case, with up to three decoded type names in order.
     * The first match binds a decoded label as parameter 1, the blob as 2 and keyType as 3, runs
     * the update and returns; when no name matches, nothing is executed.
     */
    public static void storeEncryptedKey(SQLiteDatabase database, byte[] encryptedKey, String keyType) {
        opaqueState = (opaqueCounter + 81) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] updateSql = new Object[1];
        // Color.alpha(0) is 0, convertQuartSecToDecDegrees(0) is 0.0 and the process CPU time is
        // positive once it has run, so this decodes 95 chars from offset 3307 with key 37335.
        decodeString(Color.alpha(0) + 95, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3306,
                (char) (37335 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                updateSql);
        SQLiteStatement statement = database.compileStatement(((String) updateSql[0]).intern());
        ExpandableListView.getPackedPositionForGroup(0);
        Color.alpha(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getEdgeSlop();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getFadingEdgeLength();
        ByteStringCodec.of(encryptedKey).asString();
        View.combineMeasuredStates(0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        String firstTrimmed = keyType.trim();
        Object[] firstType = new Object[1];
        // getCapsMode on empty text gives 0 and thread priorities lie in -20..19, so (priority +
        // 20) >> 6 is 0 and this reads 13 chars from offset 3472.
        decodeString(TextUtils.getCapsMode("", 0, 0) + 13,
                3472 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) TextUtils.indexOf("", ""), firstType);
        if (firstTrimmed.equalsIgnoreCase(((String) firstType[0]).intern())) {
            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] firstLabel = new Object[1];
            // Color.green(0) and getPackedPositionType(0L) are both 0, so the label bound for the
            // first type is 13 chars from offset 3485 with key 4849.
            decodeString(Color.green(0) + 13, ExpandableListView.getPackedPositionType(0L) + 3485,
                    (char) ((convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)
                            + 4849), firstLabel);
            statement.bindString(1, ((String) firstLabel[0]).intern());
            statement.bindBlob(2, encryptedKey);
            // Parameter 3 receives keyType exactly as passed, not the trimmed copy used for the
            // match, so leading or trailing spaces reach the statement.
            statement.bindString(3, keyType);
            statement.executeUpdateDelete();
            statement.clearBindings();
            return;
        }
        String secondTrimmed = keyType.trim();
        Object[] secondType = new Object[1];
        // Second candidate: getKeyRepeatDelay() is far below 65536, so its shift is 0 and this
        // reads 7 chars from offset 3498.
        decodeString(TextUtils.indexOf("", "") + 7, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3498,
                (char) KeyEvent.normalizeMetaState(0), secondType);
        if (secondTrimmed.equalsIgnoreCase(((String) secondType[0]).intern())) {
            opaqueCounter = (opaqueState + 27) % 128;
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] secondLabel = new Object[1];
            // AudioTrack.getMinVolume() is 0.0 and elapsedRealtimeNanos is positive, so the second
            // label is 7 chars from offset 3505.
            decodeString(7 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3504,
                    (char) (ViewConfiguration.getTouchSlop() >> 8), secondLabel);
            statement.bindString(1, ((String) secondLabel[0]).intern());
            statement.bindBlob(2, encryptedKey);
            statement.bindString(3, keyType);
            statement.executeUpdateDelete();
            statement.clearBindings();
            return;
        }
        String thirdTrimmed = keyType.trim();
        Object[] thirdType = new Object[1];
        // Third candidate: both shifted getters are below 65536 and resolveSizeAndState(0, 0, 0)
        // is 0, giving 18 chars from offset 3512 with key 35291.
        decodeString(18 - (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSizeAndState(0, 0, 0) + 3512,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35291), thirdType);
        if (thirdTrimmed.equalsIgnoreCase(((String) thirdType[0]).intern())) {
            opaqueCounter = (opaqueState + 113) % 128;
            Object[] thirdLabel = new Object[1];
            decodeString(7 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 3530,
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), thirdLabel);
            statement.bindString(1, ((String) thirdLabel[0]).intern());
            statement.bindBlob(2, encryptedKey);
            statement.bindString(3, keyType);
            statement.executeUpdateDelete();
            statement.clearBindings();
        }
    }

    /**
     * Runs the migration in a fixed order: id map, card records, credential rows, transaction
     * rows, profile rebuild, fixed statements, key re-encryption. Later steps rely on earlier
     * ones: inserts look up new ids in cardIdMap and encrypt with the cardCipher created first,
     * and each old table is read fully into memory before the decoded statements that follow its
     * read are executed.
     */
    @Override // app.db.migrate.DatabaseUpgrade
    public final void upgrade(SQLiteDatabase database, Context context, DatabaseHandle databaseHandle) {
        x_2 impl = this.implementation;
        // Must come before everything else here, since every later helper call encrypts or
        // decrypts through this cipher.
        this.cardCipher = new CardCipher(context, impl, databaseHandle);
        int branchSeed = opaqueState + 67;
        opaqueCounter = branchSeed % 128;
        // The parity of opaqueState + 67 picks between two decodes from offset 0 that differ in
        // length; with opaqueState still at 12 the sum is 79, odd, so the else branch decodes 0 +
        // 72 = 72 chars with key Color.argb(0, 0, 0, 0) = 0.
        int branch = branchSeed % 2;
        HashMap<String, String> idMap = this.cardIdMap;
        Cursor mappingCursor;
        if (branch == 0) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] mappingQuery = new Object[1];
            decodeString((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) * 88,
                    TextUtils.indexOf("", "", 0), (char) Color.argb(0, 0, 0, 1), mappingQuery);
            mappingCursor = database.rawQuery(((String) mappingQuery[0]).intern(), null);
        } else {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] mappingQuery = new Object[1];
            decodeString((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 72,
                    TextUtils.indexOf("", "", 0), (char) Color.argb(0, 0, 0, 0), mappingQuery);
            mappingCursor = database.rawQuery(((String) mappingQuery[0]).intern(), null);
        }
        if (mappingCursor.moveToFirst()) {
            do {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                Object[] oldIdColumn = new Object[1];
                // sign(0.0) + 7 = 7 chars from offset 72 with key getBitsPerPixel(0) + 39668 = -1
                // + 39668 = 39667; readCardRecord, resolveRefId and the transaction loop decode
                // this same slice for their old-id columns.
                decodeString((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 7,
                        72 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                        (char) (ImageFormat.getBitsPerPixel(0) + 39668), oldIdColumn);
                String oldId = SealEventHandler.getStringColumn(mappingCursor, (String) oldIdColumn[0]);
                Object[] newIdColumn = new Object[1];
                decodeString(22 - TextUtils.indexOf("", "", 0, 0), 78 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), newIdColumn);
                String newId = SealEventHandler.getStringColumn(mappingCursor, (String) newIdColumn[0]);
                // An id left unchanged is replaced by a random UUID, so each mapped value differs
                // from its key: a row whose two columns hold the same text gets a fresh
                // 36-character UUID string instead.
                if (oldId.equals(newId)) {
                    newId = UUID.randomUUID().toString();
                }
                // A repeated old id overwrites the earlier entry, so the last row read wins.
                idMap.put(oldId, newId);
            } while (mappingCursor.moveToNext());
            opaqueCounter = (opaqueState + 55) % 128;
            // The cursor is closed before the decoded follow-up statement runs; that statement
            // only runs when at least one mapping row was read.
            mappingCursor.close();
            Object[] mappingCleanupSql = new Object[1];
            decodeString(48 - android.os.Process.getGidForName(""),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 101,
                    (char) (65156 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), mappingCleanupSql);
            database.execSQL(((String) mappingCleanupSql[0]).intern());
        } else {
            int skipSeed = opaqueState + 89;
            opaqueCounter = skipSeed % 128;
            if (skipSeed % 2 == 0) {
                int unused = 17 / 0;
            }
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] recordsQuery = new Object[1];
        // uptimeMillis is positive, complexToFloat(0) is 0.0 and the long-press timeout is below
        // 65536, so this query is 49 chars from offset 150 with key 6495; its rows become the
        // CardRecord list.
        decodeString(50 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 150,
                (char) (6495 - (ViewConfiguration.getLongPressTimeout() >> 16)), recordsQuery);
        Cursor recordCursor = database.rawQuery(((String) recordsQuery[0]).intern(), null);
        LinkedList<CardRecord> records = new LinkedList<>();
        if (recordCursor.moveToFirst()) {
            do {
                Object[] refIdColumn = new Object[1];
                // Color.blue(0) is 0 and the window touch slop is below 256, so the ref id column
                // is 22 chars from offset 79 with key 0.
                decodeString(Color.blue(0) + 22, (ViewConfiguration.getWindowTouchSlop() >> 8) + 79,
                        (char) KeyEvent.normalizeMetaState(0), refIdColumn);
                String refId = SealEventHandler.getStringColumn(recordCursor, (String) refIdColumn[0]);
                Object[] stateColumn = new Object[1];
                decodeString(TextUtils.lastIndexOf("", '0') + 30, TextUtils.lastIndexOf("", '0', 0) + 200,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 57006), stateColumn);
                String state = SealEventHandler.getStringColumn(recordCursor, (String) stateColumn[0]);
                Object[] tokenColumn = new Object[1];
                // getAbsoluteGravity(0, 0), makeMeasureSpec(0, 0) and getDefaultSize(0, 0) are all
                // 0, so the token column is 10 chars from offset 228 with key 0.
                decodeString(10 - Gravity.getAbsoluteGravity(0, 0), 228 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) View.getDefaultSize(0, 0), tokenColumn);
                String token = SealEventHandler.getStringColumn(recordCursor, (String) tokenColumn[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] counterColumn = new Object[1];
                // getMaxVolume() returns 1.0, so the counter column name is 1 + 2 = 3 chars from
                // offset 238.
                decodeString((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 2,
                        238 - (ViewConfiguration.getTouchSlop() >> 8), (char) (android.os.Process.myTid() >> 22),
                        counterColumn);
                // The counter comes back through getInt, so it is stored as an int and later
                // turned into lowercase hex for the credential id.
                int counter = recordCursor.getInt(recordCursor.getColumnIndex(((String) counterColumn[0]).intern()));
                CardRecord cardRecord = new CardRecord();
                cardRecord.refId = refId;
                cardRecord.counter = counter;
                cardRecord.state = state;
                cardRecord.token = token;
                records.add(cardRecord);
            } while (recordCursor.moveToNext());
        }
        recordCursor.close();
        Object[] recordsCleanupSql = new Object[1];
        decodeString(TextUtils.getOffsetBefore("", 0) + 57, View.MeasureSpec.getSize(0) + 241,
                (char) (7862 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), recordsCleanupSql);
        // Runs after the record cursor is closed, whether or not any record was read.
        database.execSQL(((String) recordsCleanupSql[0]).intern());
        opaqueCounter = (opaqueState + 5) % 128;
        LinkedList<CardRecordRow> rows = new LinkedList<>();
        // When mapped ids exist but the credential query returns no rows, the two statements in
        // that branch take the place of the pair below and the break skips the inserts; with an
        // empty id map the query is not issued and the block goes straight to the pair below.
        migrateCredentials:
        {
            if (!idMap.isEmpty()) {
                float complexToFloat1 = TypedValue.complexToFloat(0);
                Object[] rowsQuery = new Object[1];
                decodeString((ViewConfiguration.getTouchSlop() >> 8) + 109,
                        298 - (complexToFloat1 > 0.0f ? 1 : complexToFloat1 == 0.0f ? 0 : -1),
                        (char) TextUtils.getTrimmedLength(""), rowsQuery);
                Cursor rowCursor = database.rawQuery(((String) rowsQuery[0]).intern(), null);
                if (!rowCursor.moveToFirst()) {
                    opaqueCounter = (opaqueState + 125) % 128;
                    rowCursor.close();
                    ViewConfiguration.getPressedStateDuration();
                    View.resolveSize(0, 0);
                    AudioTrack.getMaxVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] emptyRowsSql = new Object[1];
                    decodeString(TextUtils.getOffsetAfter("", 0) + 30, android.os.Process.getGidForName("") + 441,
                            (char) (40029 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)), emptyRowsSql);
                    database.execSQL(((String) emptyRowsSql[0]).intern());
                    Object[] emptyRowsFollowUpSql = new Object[1];
                    decodeString(183 - TextUtils.indexOf("", "", 0), 469 - MotionEvent.axisFromString(""),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), emptyRowsFollowUpSql);
                    database.execSQL(((String) emptyRowsFollowUpSql[0]).intern());
                    break migrateCredentials;
                }
                do {
                    try {
                        // A row whose key columns fail to decrypt or validate is printed and left
                        // out while the loop continues, so one bad row does not stop the
                        // migration; it simply gets no new credential row.
                        rows.add(readCardRecord(rowCursor));
                    } catch (GeneralSecurityException | InvalidInput e) {
                        e.printStackTrace();
                    }
                } while (rowCursor.moveToNext());
                rowCursor.close();
                opaqueCounter = (opaqueState + 101) % 128;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] rowsSql = new Object[1];
            decodeString(31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    439 - MotionEvent.axisFromString(""),
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 40028), rowsSql);
            // These statements run only after the old credential rows are all in memory and their
            // cursor is closed.
            database.execSQL(((String) rowsSql[0]).intern());
            Object[] rowsFollowUpSql = new Object[1];
            decodeString(182 - TextUtils.lastIndexOf("", '0'), 470 - Color.green(0),
                    (char) View.resolveSizeAndState(0, 0, 0), rowsFollowUpSql);
            database.execSQL(((String) rowsFollowUpSql[0]).intern());
            try {
                // This try covers two passes, one over the CardConfig objects mapped from the rows
                // and one over the CardRecord list; a GeneralSecurityException from either pass
                // becomes an LdeUncheckedException.
                if (!rows.isEmpty()) {
                    int configSeed = opaqueState + 85;
                    opaqueCounter = configSeed % 128;
                    CardConfig[] configs;
                    int index;
                    int length;
                    if (configSeed % 2 == 0) {
                        // RecordMapper.toRecords turns the decrypted rows into CardConfig objects
                        // using the key store held in implementation.b.
                        configs = RecordMapper.toRecords(rows, (KeyStoreHandle) impl.b);
                        length = configs.length;
                        index = 1;
                    } else {
                        configs = RecordMapper.toRecords(rows, (KeyStoreHandle) impl.b);
                        length = configs.length;
                        index = 0;
                    }
                    while (index < length) {
                        CardConfig cardConfig = configs[index];
                        int atc = cardConfig.getAtc();
                        String atcHex = Integer.toHexString(atc);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        Object[] paddingTemplate = new Object[1];
                        // getPackedPositionForChild sets the sign bit, so the sign term is -1 and
                        // the padding template is 4 chars from offset 653, the same slice the
                        // record loop decodes for its counters.
                        decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                                654 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                                (char) (1718 - Color.alpha(0)), paddingTemplate);
                        // substring drops as many leading template chars as the hex has digits:
                        // ATC 26 gives hex "1a", and the template's first two chars followed by
                        // "1a" form the 4-char value. An ATC above 0xFFFF has five hex digits and
                        // makes substring throw StringIndexOutOfBoundsException.
                        String paddedAtc = ((String) paddingTemplate[0]).intern().substring(atcHex.length()) + atcHex;
                        // If the config's id has no entry in cardIdMap, concatenation writes the
                        // text "null" into the prefix, and insertRecord then receives a null card
                        // id.
                        String idPrefix = idMap.get(cardConfig.getId()) + paddedAtc;
                        Object[] idSuffix = new Object[1];
                        decodeString(6 - TextUtils.indexOf("", ""),
                                657 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (Color.rgb(0, 0, 0) + 16777216), idSuffix);
                        String credentialId = idPrefix + ((String) idSuffix[0]).intern();
                        byte[] sessionKey = cardConfig.getSessionKey();
                        byte[] sessionKeyUmd = cardConfig.getSessionKeyUmd();
                        byte[] sessionKeyMd = cardConfig.getSessionKeyMd();
                        byte[] remoteSessionKey = cardConfig.getRemoteSessionKey();
                        byte[] remoteSessionKeyUmd = cardConfig.getRemoteSessionKeyUmd();
                        byte[] remoteSessionKeyMd = cardConfig.getRemoteSessionKeyMd();
                        byte[] idn = cardConfig.getIdn();
                        byte[] keyHash = cardConfig.getKeyHash();
                        byte[] credentialInfo = cardConfig.getCredentialInfo();
                        // x_2.b receives the credential id, the six session keys, IDN, key hash,
                        // ATC and credential info; the bytes it returns are encrypted inside
                        // insertRecord.
                        byte[] payload = x_2.b(credentialId, sessionKey, sessionKeyUmd, sessionKeyMd, remoteSessionKey,
                                remoteSessionKeyUmd, remoteSessionKeyMd, idn, keyHash, atc, credentialInfo);
                        long currentTimeMillis = System.currentTimeMillis();
                        String timestamp = DateUtils.toTimestampStr(new Date(currentTimeMillis));
                        // New credential rows are stored with state 3, the code getStateCode gives
                        // for "UNUSED_ACTIVE", and with the current time as timestamp; a -1 row id
                        // means the insert failed.
                        if (insertRecord(atc, 3, database, credentialId, idMap.get(cardConfig.getId()), timestamp,
                                payload) != -1L) {
                            index++;
                            continue;
                        }
                        float complexToFloat2 = TypedValue.complexToFloat(0);
                        Object[] insertError = new Object[1];
                        // All four insert failures and the catch below decode one 29-char message
                        // from offset 663 with key 24476; here getEdgeSlop() >> 16 and
                        // getDefaultSize(0, 0) are 0 and complexToFloat(0) is 0.0.
                        decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 29, View.getDefaultSize(0, 0) + 663,
                                (char) (24476 - (complexToFloat2 > 0.0f ? 1 : complexToFloat2 == 0.0f ? 0 : -1)),
                                insertError);
                        throw new LdeUncheckedException(((String) insertError[0]).intern());
                    }
                    Iterator<CardRecord> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        opaqueState = (opaqueCounter + 11) % 128;
                        CardRecord cardRecord = iterator.next();
                        // Records whose state gives code 3 are skipped; every other record gets a
                        // credential row built from its own ref id and counter.
                        if (cardRecord.getStateCode() != 3) {
                            int counter = cardRecord.counter;
                            String counterHex = Integer.toHexString(counter);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            Object[] paddingTemplate = new Object[1];
                            decodeString(Gravity.getAbsoluteGravity(0, 0) + 4,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 653,
                                    (char) (1718 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)),
                                    paddingTemplate);
                            String paddedCounter = ((String) paddingTemplate[0]).intern().substring(counterHex.length())
                                    + counterHex;
                            String idPrefix = cardRecord.refId + paddedCounter;
                            Object[] idSuffix = new Object[1];
                            decodeString((KeyEvent.getMaxKeyCode() >> 16) + 6,
                                    657 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) TextUtils.indexOf("", "", 0), idSuffix);
                            String credentialId = idPrefix + ((String) idSuffix[0]).intern();
                            // Every key field is the one-byte array {0}, so these rows carry the
                            // record's id, counter and state with a single zero byte in each key
                            // field.
                            byte[] sessionKey = {0};
                            byte[] sessionKeyUmd = {0};
                            byte[] sessionKeyMd = {0};
                            byte[] remoteSessionKey = {0};
                            byte[] remoteSessionKeyUmd = {0};
                            byte[] remoteSessionKeyMd = {0};
                            byte[] idn = {0};
                            byte[] keyHash = {0};
                            byte[] credentialInfo = {0};
                            byte[] payload = x_2.b(credentialId, sessionKey, sessionKeyUmd, sessionKeyMd,
                                    remoteSessionKey, remoteSessionKeyUmd, remoteSessionKeyMd, idn, keyHash, counter,
                                    credentialInfo);
                            String refId = cardRecord.refId;
                            // The record's own state code goes into parameter 3, and its token is
                            // passed in the timestamp position, parameter 5.
                            if (insertRecord(counter, cardRecord.getStateCode(), database, credentialId, refId,
                                    cardRecord.token, payload) == -1L) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Object[] insertError = new Object[1];
                                // -16777187 minus Color.rgb(0, 0, 0) is 29, and the zoom controls
                                // timeout is positive, so 24477 - 1 gives the same 29-char message
                                // as the other insert failures.
                                decodeString(-16777187 - Color.rgb(0, 0, 0), View.MeasureSpec.getMode(0) + 663,
                                        (char) (24477
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        insertError);
                                throw new LdeUncheckedException(((String) insertError[0]).intern());
                            }
                        }
                    }
                }
            } catch (GeneralSecurityException e) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] credentialError = new Object[1];
                // The thread's CPU time is never below -1, so the key is 24475 + 1 = 24476 and the
                // error text matches the insert failures.
                decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29,
                        663 - TextUtils.getOffsetAfter("", 0),
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24475),
                        credentialError);
                throw new LdeUncheckedException(((String) credentialError[0]).intern());
            }
        }
        ArrayList<CardDataRecord> dataRecords = new ArrayList<>();
        // Same shape as the credential block: with mapped ids but no transaction rows, the two
        // statements in that branch replace the pair below and the loop is skipped; with an empty
        // id map the pair below runs directly.
        migrateTransactions:
        {
            if (!idMap.isEmpty()) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] dataQuery = new Object[1];
                // getTapTimeout() is far below 65536, TextUtils.indexOf of empty text gives 0 and
                // CPU time is positive, so this query is 98 chars from offset 794 with key 56570.
                decodeString(98 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 794,
                        (char) (56571 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), dataQuery);
                Cursor dataCursor = database.rawQuery(((String) dataQuery[0]).intern(), null);
                if (!dataCursor.moveToFirst()) {
                    dataCursor.close();
                    KeyEvent.getModifierMetaStateMask();
                    TextUtils.getTrimmedLength("");
                    ViewConfiguration.getMinimumFlingVelocity();
                    Object[] emptyDataSql = new Object[1];
                    decodeString(KeyEvent.normalizeMetaState(0) + 43, 932 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (32907 - KeyEvent.getDeadChar(0, 0)), emptyDataSql);
                    database.execSQL(((String) emptyDataSql[0]).intern());
                    Object[] emptyDataFollowUpSql = new Object[1];
                    decodeString(KeyEvent.keyCodeFromString("") + 199, View.MeasureSpec.getMode(0) + 975,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16), emptyDataFollowUpSql);
                    database.execSQL(((String) emptyDataFollowUpSql[0]).intern());
                    break migrateTransactions;
                }
                do {
                    Object[] nameColumn = new Object[1];
                    // getMirror('0') returns '0', which is 48, so 48 - 41 = 7 chars from offset 72
                    // with key -1 + 39668 = 39667, the same arguments as the old-id column, and
                    // the value is looked up in cardIdMap below.
                    decodeString(AndroidCharacter.getMirror('0') - 41, 72 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (MotionEvent.axisFromString("") + 39668), nameColumn);
                    String name = SealEventHandler.getStringColumn(dataCursor, (String) nameColumn[0]);
                    Object[] descriptionColumn = new Object[1];
                    // Decoded with the same arguments as the token column, 10 chars from offset
                    // 228 with key 0; the value must be a decimal number because it is parsed with
                    // Long.parseLong below.
                    decodeString(TextUtils.getOffsetAfter("", 0) + 10,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 228,
                            (char) TextUtils.indexOf("", "", 0), descriptionColumn);
                    String description = SealEventHandler.getStringColumn(dataCursor, (String) descriptionColumn[0]);
                    Object[] firstSkippedColumn = new Object[1];
                    decodeString(AndroidCharacter.getMirror('0') - 42, TextUtils.getCapsMode("", 0, 0) + 3080,
                            (char) (55284 - Color.blue(0)), firstSkippedColumn);
                    // Two further string columns are read here and their values discarded.
                    dataCursor.getString(dataCursor.getColumnIndex(((String) firstSkippedColumn[0]).intern()));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] secondSkippedColumn = new Object[1];
                    decodeString((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 6,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 3086,
                            (char) (android.os.Process.getGidForName("") + 1), secondSkippedColumn);
                    dataCursor.getString(dataCursor.getColumnIndex(((String) secondSkippedColumn[0]).intern()));
                    Object[] rawDataColumn = new Object[1];
                    decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 14, 3093 - Drawable.resolveOpacity(0, 0),
                            (char) Color.green(0), rawDataColumn);
                    byte[] rawData = AppUtils.getBlobColumn(dataCursor, (String) rawDataColumn[0]);
                    Object[] signatureColumn = new Object[1];
                    decodeString(8 - TextUtils.indexOf("", '0'), 3107 - TextUtils.indexOf("", "", 0),
                            (char) (View.MeasureSpec.getSize(0) + 3253), signatureColumn);
                    byte[] signature = AppUtils.getBlobColumn(dataCursor, (String) signatureColumn[0]);
                    // All rows are held in memory because the two statements below run before any
                    // transaction insert.
                    CardDataRecord dataRecord = new CardDataRecord(name, description, rawData, signature);
                    opaqueState = (opaqueCounter + 101) % 128;
                    dataRecords.add(dataRecord);
                } while (dataCursor.moveToNext());
                dataCursor.close();
            }
            Object[] dataSql = new Object[1];
            decodeString(43 - Color.green(0), (android.os.Process.myTid() >> 22) + 932,
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 32908), dataSql);
            database.execSQL(((String) dataSql[0]).intern());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] dataFollowUpSql = new Object[1];
            decodeString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 199,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 974,
                    (char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1), dataFollowUpSql);
            database.execSQL(((String) dataFollowUpSql[0]).intern());
            if (!dataRecords.isEmpty()) {
                Iterator<CardDataRecord> iterator = dataRecords.iterator();
                while (iterator.hasNext()) {
                    opaqueState = (opaqueCounter + 5) % 128;
                    CardDataRecord dataRecord = iterator.next();
                    byte[] signature = dataRecord.signature;
                    // The signature is sliced at fixed positions: 17 bytes, 4 key bytes, a type
                    // byte, two single bytes, 6 amount bytes and 3 code bytes. Indexing
                    // signature[23] needs at least 24 bytes, and copyOfRange zero-pads a range
                    // that runs past the end as long as it starts inside, so 30 bytes is the
                    // shortest signature that does not throw.
                    byte[] prefixBytes = Arrays.copyOfRange(signature, 0, 17);
                    byte[] keyBytes = Arrays.copyOfRange(signature, 17, 21);
                    byte typeByte = signature[21];
                    byte reserved = signature[22];
                    byte spare = signature[23];
                    byte[] amountBytes = Arrays.copyOfRange(signature, 24, 30);
                    byte[] codeBytes = Arrays.copyOfRange(signature, 30, 33);
                    String prefixHex = Base16Codec.encode(prefixBytes);
                    Locale locale = Locale.ENGLISH;
                    prefixHex.toUpperCase(locale);
                    String description = dataRecord.description;
                    // description must hold a decimal long; any other text throws
                    // NumberFormatException, which is not caught and stops the upgrade.
                    long descriptionValue = Long.parseLong(description);
                    // The three code bytes become text through ByteStringCodec, and chars 1 to 3
                    // of it, the first char dropped, are parsed as the integer code.
                    String codeDigits = ByteStringCodec.of(codeBytes).asString().substring(1, 4);
                    String name = dataRecord.name;
                    String newId = idMap.get(name);
                    // The six amount bytes are read as packed decimal digits: hex 000000012345 is
                    // parsed in base 10 as 12345, and any nibble from A to F makes parseLong
                    // throw.
                    long amount = Long.parseLong(Base16Codec.encode(amountBytes).toUpperCase(locale));
                    int code = Integer.parseInt(codeDigits);
                    Preconditions.checkBytes(keyBytes);
                    Preconditions.checkBytes(new byte[]{typeByte});
                    byte[] rawData = dataRecord.rawData;
                    Preconditions.checkBytes(rawData);
                    // The new id, key bytes, parsed description, amount, code, type byte and raw
                    // data go into an f_2, and the bytes f_2.a returns are checked and then
                    // encrypted with cardCipher.
                    byte[] transaction = f_2.a(new f_2(newId, keyBytes, descriptionValue, amount, code, typeByte,
                            rawData));
                    Preconditions.checkBytes(transaction);
                    DataBlob encrypted = this.cardCipher.encrypt(transaction);
                    Object[] insertSql = new Object[1];
                    decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 113,
                            1174 - TextUtils.getOffsetAfter("", 0), (char) (android.os.Process.getGidForName("") + 1),
                            insertSql);
                    // The insert is compiled anew for each record: parameter 1 is the new id for
                    // the record's name, 2 the upper-case hex of the raw data, 3 the encrypted
                    // transaction and 4 the description text. A name missing from cardIdMap gives
                    // null, and bindString rejects null with IllegalArgumentException.
                    SQLiteStatement statement = database.compileStatement(((String) insertSql[0]).intern());
                    statement.bindString(1, idMap.get(name));
                    statement.bindString(2, Base16Codec.encode(dataRecord.rawData).toUpperCase(locale));
                    statement.bindBlob(3, encrypted.data);
                    statement.bindString(4, description);
                    long rowId = statement.executeInsert();
                    statement.clearBindings();
                    if (rowId != -1L) {
                        opaqueState = (opaqueCounter + 85) % 128;
                        continue;
                    }
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] insertError = new Object[1];
                    decodeString(29 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            663 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (ImageFormat.getBitsPerPixel(0) + 24477), insertError);
                    throw new LdeUncheckedException(((String) insertError[0]).intern());
                }
            }
            int endSeed = opaqueState + 57;
            opaqueCounter = endSeed % 128;
            if (endSeed % 2 == 0) {
                int unused = 54 / 0;
            }
        }
        // Runs after the credential and transaction blocks and before the fixed statements,
        // reusing the same cardIdMap and cardCipher.
        rebuildCardRecords(database);
        opaqueState = (opaqueCounter + 29) % 128;
        Object[] sql1 = new Object[1];
        // The touch slop and scroll bar size are below 256, so both shifts give 0: 18 chars from
        // offset 1469.
        decodeString(18 - (ViewConfiguration.getTouchSlop() >> 8), 1469 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (KeyEvent.keyCodeFromString("") + 46016), sql1);
        database.execSQL(((String) sql1[0]).intern());
        Object[] sql2 = new Object[1];
        decodeString(145 - Color.green(0), KeyEvent.normalizeMetaState(0) + 1487,
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10088), sql2);
        database.execSQL(((String) sql2[0]).intern());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] sql3 = new Object[1];
        decodeString(168 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (ViewConfiguration.getEdgeSlop() >> 16) + 1632, (char) (26633 - MotionEvent.axisFromString("")), sql3);
        database.execSQL(((String) sql3[0]).intern());
        Object[] sql4 = new Object[1];
        decodeString(TextUtils.indexOf("", "", 0, 0) + 33, (byte) KeyEvent.getModifierMetaStateMask() + 1800,
                (char) (5468 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), sql4);
        database.execSQL(((String) sql4[0]).intern());
        long uptimeMillis1 = SystemClock.uptimeMillis();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] sql5 = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0) + 209, (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 1831,
                (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), sql5);
        database.execSQL(((String) sql5[0]).intern());
        Object[] sql6 = new Object[1];
        decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 173, View.resolveSizeAndState(0, 0, 0) + 2040,
                (char) View.MeasureSpec.getSize(0), sql6);
        database.execSQL(((String) sql6[0]).intern());
        Object[] sql7 = new Object[1];
        decodeString(40 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 2213 - View.resolveSize(0, 0),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16), sql7);
        database.execSQL(((String) sql7[0]).intern());
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] sql8 = new Object[1];
        decodeString(7 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                2253 - TextUtils.getOffsetBefore("", 0), (char) (ViewConfiguration.getScrollBarSize() >> 8), sql8);
        // This 7-char decode from offset 2253 with key 0 uses the same arguments as the last
        // statement of reencryptStoredCards, so that same statement also runs once more when
        // re-encryption finishes.
        database.execSQL(((String) sql8[0]).intern());
        int beforeReencrypt = opaqueState + 57;
        opaqueCounter = beforeReencrypt % 128;
        if (beforeReencrypt % 2 == 0) {
            throw null;
        }
        // Key blobs are re-encrypted last, after the profile rebuild and the fixed statements.
        reencryptStoredCards(database);
        int afterReencrypt = opaqueCounter + 15;
        opaqueState = afterReencrypt % 128;
        if (afterReencrypt % 2 != 0) {
            throw null;
        }
    }

    /**
     * Re-encrypts each row of a decoded key query: the blob is decrypted with the cipher key,
     * handed to the NativeCryptoEngine held in implementation.b, encrypted again through
     * cardCipher and written back by storeEncryptedKey under the row's key type. Rows that fail
     * with GeneralSecurityException or InvalidInput are printed and left as they were. An empty
     * result returns at once; otherwise eight decoded statements run after the loop.
     */
    public final void reencryptStoredCards(SQLiteDatabase database) {
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.combineMeasuredStates(0, 0);
        View.combineMeasuredStates(0, 0);
        Object[] keysQuery = new Object[1];
        // TextUtils.indexOf of empty text, Color.alpha(0) and the shifted window touch slop are
        // all 0, so the query is 57 chars from offset 2260 with key 0.
        decodeString(57 - TextUtils.indexOf("", "", 0), Color.alpha(0) + 2260,
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), keysQuery);
        Cursor cursor = database.rawQuery(((String) keysQuery[0]).intern(), null);
        if (!cursor.moveToFirst()) {
            opaqueState = (opaqueCounter + 13) % 128;
            cursor.close();
            return;
        }
        do {
            Object[] typeColumn = new Object[1];
            // The fading edge length is below 65536 and indexOf("", '0', 0) is -1, so the type
            // column is 15 chars from offset 2317 with key -1 - (-1) = 0.
            decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 15,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2317,
                    (char) (-1 - TextUtils.indexOf("", '0', 0)), typeColumn);
            String keyType = SealEventHandler.getStringColumn(cursor, (String) typeColumn[0]);
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] blobColumn = new Object[1];
            decodeString(17 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), 2332 - TextUtils.getOffsetAfter("", 0),
                    (char) (-16776675 - Color.rgb(0, 0, 0)), blobColumn);
            byte[] blob = cursor.getBlob(cursor.getColumnIndex(((String) blobColumn[0]).intern()));
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getZoomControlsTimeout();
            ViewConfiguration.getScrollFriction();
            ByteStringCodec.of(blob);
            try {
                byte[] decrypted = CardCipher.crypt(blob, cardCipher.getKey(), CardCipher.CipherMode.DECRYPT);
                TextUtils.getOffsetBefore("", 0);
                TextUtils.indexOf("", "");
                ExpandableListView.getPackedPositionForGroup(0);
                ByteStringCodec.of(decrypted);
                // implementation.b must be a NativeCryptoEngine here; e receives the decrypted
                // bytes, and the data of the DataBlob it returns is what gets encrypted again.
                DataBlob wrapped = ((NativeCryptoEngine) implementation.b).e(decrypted);
                byte[] wrappedData = wrapped.data;
                KeyEvent.getDeadChar(0, 0);
                View.getDefaultSize(0, 0);
                ViewConfiguration.getMinimumFlingVelocity();
                KeyEvent.normalizeMetaState(0);
                TextUtils.getTrimmedLength("");
                Gravity.getAbsoluteGravity(0, 0);
                ByteStringCodec.of(wrappedData);
                DataBlob encrypted = cardCipher.encrypt(wrappedData);
                ViewConfiguration.getMinimumFlingVelocity();
                Color.rgb(0, 0, 0);
                View.resolveSizeAndState(0, 0, 0);
                ByteStringCodec.of(encrypted.data);
                // storeEncryptedKey writes only when the type matches one of its three decoded
                // names; a row with any other type is decrypted and re-encrypted but never
                // written.
                storeEncryptedKey(database, encrypted.data, keyType);
            } catch (GeneralSecurityException | InvalidInput e) {
                e.printStackTrace();
            }
        } while (cursor.moveToNext());
        cursor.close();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] sql1 = new Object[1];
        decodeString(18 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                1469 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 46016), sql1);
        // These statements run once, after every key row has been handled.
        database.execSQL(((String) sql1[0]).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] sql2 = new Object[1];
        decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 94,
                TextUtils.indexOf("", '0', 0) + 2499, (char) (TextUtils.indexOf("", '0') + 37794), sql2);
        database.execSQL(((String) sql2[0]).intern());
        Object[] sql3 = new Object[1];
        decodeString(107 - KeyEvent.normalizeMetaState(0), 2593 - (android.os.Process.myTid() >> 22),
                (char) TextUtils.indexOf("", ""), sql3);
        database.execSQL(((String) sql3[0]).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] sql4 = new Object[1];
        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 23, 2699 - TextUtils.indexOf("", '0', 0),
                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), sql4);
        database.execSQL(((String) sql4[0]).intern());
        Object[] sql5 = new Object[1];
        decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 161, 2723 - KeyEvent.normalizeMetaState(0),
                (char) (38315 - android.os.Process.getGidForName("")), sql5);
        database.execSQL(((String) sql5[0]).intern());
        Object[] sql6 = new Object[1];
        decodeString(TextUtils.indexOf("", '0') + 108, KeyEvent.getDeadChar(0, 0) + 2884,
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), sql6);
        database.execSQL(((String) sql6[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] sql7 = new Object[1];
        decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29, 2991 - TextUtils.getTrimmedLength(""),
                (char) (ExpandableListView.getPackedPositionType(0L) + 39828), sql7);
        database.execSQL(((String) sql7[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] sql8 = new Object[1];
        // getMaxVolume() is 1.0 and indexOf("", '0', 0) is -1, so this is 8 - 1 = 7 chars from
        // offset 2253, the same statement that closes the fixed series in upgrade.
        decodeString(8 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), TextUtils.indexOf("", '0', 0) + 2254,
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), sql8);
        database.execSQL(((String) sql8[0]).intern());
        int endSeed = opaqueState + 107;
        opaqueCounter = endSeed % 128;
        if (endSeed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads a legacy profile object through WhitelistObjectInputStream, wraps it with the key
     * store from implementation.b in a CardDataProvider, sets profileState to V1 and returns the
     * DigitizedCardJson content built from the provider. A read failure is printed and the build
     * continues with a null profile; anything thrown after that, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    public final byte[] buildCardProfile(byte[] serialized) {
        try {
            MessageEncoder legacyProfile = null;
            InputStream inputStream = null;
            WhitelistObjectInputStream objectInputStream = null;
            try {
                inputStream = new ByteArrayInputStream(serialized);
                objectInputStream = new WhitelistObjectInputStream(inputStream);
                legacyProfile = (MessageEncoder) objectInputStream.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed even after a failure; ByteArrayInputStream.close has no
                // effect, so closing it before the wrapping stream loses nothing.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            KeyStoreHandle keyStoreHandle = (KeyStoreHandle) implementation.b;
            CardDataProvider cardDataProvider = new CardDataProvider(legacyProfile, keyStoreHandle);
            // Set before the content is built so that the caller can bind profileState.value for
            // this profile.
            profileState = ProfileState.V1;
            byte[] content = new DigitizedCardJson().getContent(cardDataProvider);
            opaqueState = (opaqueCounter + 69) % 128;
            return content;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts one credential row through a freshly compiled decoded statement, binding card id,
     * credential id, state, ATC, timestamp and the payload encrypted by cardCipher as parameters 1
     * to 6. Returns the executeInsert row id, which is -1 on failure; upgrade turns -1 into an
     * LdeUncheckedException. A null cardId or credentialId makes bindString throw
     * IllegalArgumentException.
     */
    public final long insertRecord(int atc, int state, SQLiteDatabase database, String credentialId, String cardId,
            String timestamp, byte[] payload) {
        opaqueState = (opaqueCounter + 109) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] insertSql = new Object[1];
        // The fade duration is below 65536 and getScrollFriction() is positive, so the insert is
        // 102 chars from offset 692 with key 0, since the scroll bar size is below 256.
        decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 102,
                693 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1),
                (char) (ViewConfiguration.getScrollBarSize() >> 8), insertSql);
        SQLiteStatement statement = database.compileStatement(((String) insertSql[0]).intern());
        statement.bindString(1, cardId);
        statement.bindString(2, credentialId);
        statement.bindLong(3, state);
        statement.bindLong(4, atc);
        statement.bindString(5, timestamp);
        statement.bindBlob(6, cardCipher.encrypt(payload).data);
        long executeInsert = statement.executeInsert();
        statement.clearBindings();
        int endSeed = opaqueState + 125;
        opaqueCounter = endSeed % 128;
        if (endSeed % 2 == 0) {
            int unused = 2 / 0;
        }
        return executeInsert;
    }

    /**
     * Reads the old card id from the current row, looks up its new id and builds one statement
     * from four decoded pieces, with newId after the first and oldId after the fourth and a fifth
     * piece at the end, runs it with execSQL and returns newId. An old id missing from cardIdMap
     * yields null, which the builder appends as the text "null" and which is then returned.
     */
    public final String resolveRefId(SQLiteDatabase database, Cursor cursor) {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] idColumn = new Object[1];
        // The thread priority shift and the tap timeout shift are both 0, so this is the 7-char
        // slice at offset 72 that the mapping query uses for its old-id column.
        decodeString(7 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 72 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) (39667 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), idColumn);
        String oldId = SealEventHandler.getStringColumn(cursor, (String) idColumn[0]);
        String newId = this.cardIdMap.get(oldId);
        StringBuilder builder = new StringBuilder();
        float length = PointF.length(0.0f, 0.0f);
        Object[] firstPart = new Object[1];
        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 41, (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 3537,
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44072), firstPart);
        builder.append(((String) firstPart[0]).intern()).append(newId);
        Object[] secondPart = new Object[1];
        decodeString(8 - KeyEvent.keyCodeFromString(""), View.resolveSizeAndState(0, 0, 0) + 3578,
                (char) (11354 - KeyEvent.keyCodeFromString("")), secondPart);
        builder.append(((String) secondPart[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] thirdPart = new Object[1];
        // getPackedPositionGroup(0L) and the shifted drawing cache size are 0 and
        // complexToFloat(0) is 0.0, so this third piece is again 7 chars from offset 72 with key
        // 39667, the old-id column name.
        decodeString(7 - ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 72,
                (char) ((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 39667), thirdPart);
        builder.append(((String) thirdPart[0]).intern());
        float complexToFloat1 = TypedValue.complexToFloat(0);
        Object[] fourthPart = new Object[1];
        // Color.rgb(0, 0, 0) is -16777216, so this fourth piece is 4 chars from offset 3586.
        decodeString(Color.rgb(0, 0, 0) + 16777220, (complexToFloat1 > 0.0f ? 1 : complexToFloat1 == 0.0f ? 0 : -1) + 3586,
                (char) (45014 - TextUtils.indexOf("", "", 0)), fourthPart);
        builder.append(((String) fourthPart[0]).intern()).append(oldId);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] lastPart = new Object[1];
        decodeString(3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.green(0) + 3590,
                (char) (KeyEvent.keyCodeFromString("") + 48086), lastPart);
        database.execSQL(builder.append(((String) lastPart[0]).intern()).toString());
        opaqueCounter = (opaqueState + 43) % 128;
        return newId;
    }

    /**
     * Turns the current credential row into a CardRecordRow: one stored blob, four blobs each
     * decrypted with cardCipher's key, three blobs kept as read, and the card id string. A failing
     * decryption throws out to upgrade, which prints the error, drops that row and goes on.
     */
    public final CardRecordRow readCardRecord(Cursor cursor) throws InvalidInput, GeneralSecurityException {
        Object[] skippedColumn = new Object[1];
        // indexOf("", '0') is -1 and Color.rgb(0, 0, 0) is -16777216, so this decodes 6 chars from
        // offset 3021; the value of that column is read and discarded.
        decodeString(TextUtils.indexOf("", '0') + 7, Color.rgb(0, 0, 0) + 16780237,
                (char) ((android.os.Process.myPid() >> 22) + 48411), skippedColumn);
        cursor.getString(cursor.getColumnIndex(((String) skippedColumn[0]).intern()));
        Object[] storedDataColumn = new Object[1];
        decodeString(7 - TextUtils.indexOf("", '0', 0, 0), 3026 - android.os.Process.getGidForName(""),
                (char) ExpandableListView.getPackedPositionGroup(0L), storedDataColumn);
        byte[] storedData = AppUtils.getBlobColumn(cursor, (String) storedDataColumn[0]);
        Object[] firstKeyColumn = new Object[1];
        decodeString(10 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0, 0) + 3036,
                (char) (TextUtils.indexOf("", "", 0, 0) + 58132), firstKeyColumn);
        byte[] firstEncrypted = AppUtils.getBlobColumn(cursor, (String) firstKeyColumn[0]);
        // Each of the four key columns is decrypted on its own with the key from
        // cardCipher.getKey(), all in DECRYPT mode.
        byte[] firstCipherKey = this.cardCipher.getKey();
        CardCipher.CipherMode mode = CardCipher.CipherMode.DECRYPT;
        byte[] firstKey = CardCipher.crypt(firstEncrypted, firstCipherKey, mode);
        Object[] secondKeyColumn = new Object[1];
        decodeString(9 - Gravity.getAbsoluteGravity(0, 0), 3045 - TextUtils.indexOf("", "", 0),
                (char) (50925 - (ViewConfiguration.getTouchSlop() >> 8)), secondKeyColumn);
        byte[] secondEncrypted = AppUtils.getBlobColumn(cursor, (String) secondKeyColumn[0]);
        byte[] secondCipherKey = this.cardCipher.getKey();
        byte[] secondKey = CardCipher.crypt(secondEncrypted, secondCipherKey, mode);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] thirdKeyColumn = new Object[1];
        decodeString(11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), Color.green(0) + 3054,
                (char) View.resolveSizeAndState(0, 0, 0), thirdKeyColumn);
        byte[] thirdEncrypted = AppUtils.getBlobColumn(cursor, (String) thirdKeyColumn[0]);
        byte[] thirdCipherKey = this.cardCipher.getKey();
        byte[] thirdKey = CardCipher.crypt(thirdEncrypted, thirdCipherKey, mode);
        float length = PointF.length(0.0f, 0.0f);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] fourthKeyColumn = new Object[1];
        decodeString((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 9,
                3064 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (char) (KeyEvent.normalizeMetaState(0) + 3335), fourthKeyColumn);
        byte[] fourthEncrypted = AppUtils.getBlobColumn(cursor, (String) fourthKeyColumn[0]);
        byte[] fourthCipherKey = this.cardCipher.getKey();
        byte[] fourthKey = CardCipher.crypt(fourthEncrypted, fourthCipherKey, mode);
        Object[] firstPlainColumn = new Object[1];
        decodeString(3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (ViewConfiguration.getScrollBarSize() >> 8) + 3073, (char) Color.green(0), firstPlainColumn);
        byte[] firstPlain = AppUtils.getBlobColumn(cursor, (String) firstPlainColumn[0]);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        Object[] secondPlainColumn = new Object[1];
        // CPU time and the zoom controls timeout are positive and getDeadChar(0, 0) is 0, so this
        // is 3 chars from offset 238 with key 0, the same column the record query reads as its
        // counter.
        decodeString(4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), KeyEvent.getDeadChar(0, 0) + 238,
                (char) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)), secondPlainColumn);
        byte[] secondPlain = AppUtils.getBlobColumn(cursor, (String) secondPlainColumn[0]);
        Object[] thirdPlainColumn = new Object[1];
        decodeString(3 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionType(0L) + 3076,
                (char) Drawable.resolveOpacity(0, 0), thirdPlainColumn);
        byte[] thirdPlain = AppUtils.getBlobColumn(cursor, (String) thirdPlainColumn[0]);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] cardIdColumn = new Object[1];
        // The device has run since boot, so elapsedRealtime is positive and this is 7 chars from
        // offset 72 with key 39667, the old-id column, whose value can therefore be looked up in
        // cardIdMap.
        decodeString(Color.green(0) + 7, 72 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) (39668 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), cardIdColumn);
        String cardId = SealEventHandler.getStringColumn(cursor, (String) cardIdColumn[0]);
        CardRecordRow cardRecordRow = new CardRecordRow(storedData, firstKey, secondKey, thirdKey, fourthKey, firstPlain,
                secondPlain, thirdPlain, cardId);
        opaqueCounter = (opaqueState + 27) % 128;
        return cardRecordRow;
    }

    /**
     * Runs two decoded statements, then, if cardIdMap has entries, rewrites each row of a decoded
     * profile query: resolveRefId runs its own statement and yields the new id, the profile blob
     * is decrypted, rebuilt by buildCardProfile, encrypted again and written through an update
     * bound to that new id. A row that throws GeneralSecurityException or InvalidInput is printed
     * and skipped.
     */
    public final void rebuildCardRecords(SQLiteDatabase database) {
        opaqueCounter = (opaqueState + 31) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] firstSqlOut = new Object[1];
        decodeString(64 - ExpandableListView.getPackedPositionGroup(0L),
                1288 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", '0') + 35158), firstSqlOut);
        // Both statement texts are decoded before either is executed, and the first always runs
        // before the second.
        String firstSql = ((String) firstSqlOut[0]).intern();
        Object[] secondSqlOut = new Object[1];
        decodeString(68 - KeyEvent.keyCodeFromString(""), 1351 - KeyEvent.keyCodeFromString(""),
                (char) (ViewConfiguration.getTapTimeout() >> 16), secondSqlOut);
        String secondSql = ((String) secondSqlOut[0]).intern();
        database.execSQL(firstSql);
        database.execSQL(secondSql);
        if (!this.cardIdMap.isEmpty()) {
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            float minVolume = AudioTrack.getMinVolume();
            Object[] profilesQuery = new Object[1];
            // axisFromString("") is -1, elapsedRealtime is positive and getMinVolume() is 0.0, so
            // this query is 50 chars from offset 1419 with key 488.
            decodeString(MotionEvent.axisFromString("") + 51,
                    (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 1418,
                    (char) ((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 488), profilesQuery);
            Cursor cursor = database.rawQuery(((String) profilesQuery[0]).intern(), null);
            if (!cursor.moveToFirst()) {
                opaqueState = (opaqueCounter + 95) % 128;
                cursor.close();
                return;
            }
            do {
                try {
                    // resolveRefId executes its statement for this row before the profile is
                    // touched, so a failure later in the same iteration leaves that statement's
                    // effect in place.
                    String newId = resolveRefId(database, cursor);
                    Object[] profileColumn = new Object[1];
                    decodeString((byte) KeyEvent.getModifierMetaStateMask() + 10, 3116 - Color.blue(0),
                            (char) TextUtils.indexOf("", ""), profileColumn);
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex(((String) profileColumn[0]).intern()));
                    byte[] cipherKey = this.cardCipher.getKey();
                    // buildCardProfile also sets profileState, which parameter 3 of the update
                    // reads below.
                    byte[] profile = buildCardProfile(CardCipher.crypt(blob, cipherKey, CardCipher.CipherMode.DECRYPT));
                    DataBlob encrypted = this.cardCipher.encrypt(profile);
                    ByteStringCodec codec = ByteStringCodec.of(encrypted.data);
                    View.MeasureSpec.getSize(0);
                    Color.argb(0, 0, 0, 0);
                    ExpandableListView.getPackedPositionForGroup(0);
                    codec.asString();
                    // The cursor position, 0 for the first row, goes to the MChipEngine whose JSON
                    // is bound as parameter 2, encoded by getBytes in the platform default
                    // charset.
                    int position = cursor.getPosition();
                    new processQrcTransaction(0).processApdu = position;
                    String serializeToJson = PaymentUtils.serializeToJson(new MChipEngine(position));
                    View.getDefaultSize(0, 0);
                    ViewConfiguration.getTapTimeout();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    ExpandableListView.getPackedPositionType(0L);
                    KeyEvent.getMaxKeyCode();
                    ViewConfiguration.getEdgeSlop();
                    Object[] updateSql = new Object[1];
                    decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 105,
                            ExpandableListView.getPackedPositionChild(0L) + 3203,
                            (char) (TextUtils.indexOf("", "", 0) + 49100), updateSql);
                    SQLiteStatement statement = database.compileStatement(((String) updateSql[0]).intern());
                    statement.bindBlob(1, encrypted.data);
                    statement.bindBlob(2, serializeToJson.getBytes());
                    statement.bindString(3, profileState.value);
                    statement.bindString(4, newId);
                    statement.executeUpdateDelete();
                    statement.clearBindings();
                } catch (GeneralSecurityException | InvalidInput e) {
                    e.printStackTrace();
                    // continue jumps to the moveToNext test of the do-while, so a failed row also
                    // skips the counter update that follows the try.
                    continue;
                }
                opaqueState = (opaqueCounter + 85) % 128;
            } while (cursor.moveToNext());
            int endSeed = opaqueState + 23;
            opaqueCounter = endSeed % 128;
            int endBranch = endSeed % 2;
            // On this path the cursor is closed after all rows; the empty-result path above closes
            // it before returning.
            cursor.close();
            if (endBranch == 0) {
                int unused = 34 / 0;
            }
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause: the cast to T is unchecked
     * and erased, so the original exception propagates unchanged. The RuntimeException return type
     * only lets callers write throw sneakyThrow(e); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One row of the record query, held in memory in upgrade between reading the old table and
     * inserting credential rows for it.
     */
    public final class CardRecord {
        public String refId;
        public int counter;
        /**
         * Raw state text from the row; getStateCode turns it into the number that upgrade checks
         * and passes to insertRecord.
         */
        public String state;
        /**
         * Passed as the timestamp argument when upgrade inserts a credential row for this record.
         */
        public String token;

        /**
         * Maps the state text to a code: the four named states give 0 to 3, while "UNKNOWN" and
         * any other text give 4. A null state makes the string switch throw NullPointerException.
         * upgrade creates no credential row for code 3.
         */
        public final int getStateCode() {
            String state = this.state;
            switch (state) {
                case "UNKNOWN":
                    return 4;
                case "UNUSED_DISCARDED":
                    return 0;
                case "USED_FOR_CONTACTLESS":
                    return 1;
                case "USED_FOR_DSRP":
                    return 2;
                case "UNUSED_ACTIVE":
                    return 3;
                default:
                    return 4;
            }
        }
    }
}
