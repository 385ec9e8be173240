/*
 * Routes the app's encrypted storage reads and writes through six store objects that share one
 * DatabaseHandle, and creates and upgrades the SQLite schema. initialize must run first: it lazily
 * creates the shared AppDatabaseHelper singleton, registers this object as its schemaHolder, and
 * builds every store from cryptoService, that helper and storeMode. Most public methods are
 * synchronized on this instance and hand the call straight to one store; readValue instead runs
 * its own query under the token store's locks. SQL text for createTables and readValue is rebuilt
 * at call time by decodeString from the static character table.
 */
package database;

import storage.StorageInterface;
import model.EncryptedBlob;
import crypto.CryptoService;
import app.request.DatabaseHandle;
import app.db.migrate.UpgradeFactory;
import app.db.migrate.UpgradeRunner;
import app.registry.InstanceRegistry2;
import app.secure.AppDatabaseHelper;
import store.BaseStore;
import store.ConfigStore;
import store.MetadataStore;
import store.RecordStore;
import app.secure.SecureEntryStore;
import app.secure.SecureStorage;
import store.TokenStore;
import upgrade.UpgradeCase;
import util.DecoderState;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sylatix.mpsdk.implementation.x_2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

/**
 * The store fields start null, so any delegating method called before initialize fails with a
 * NullPointerException.
 */
public final class EncryptedDatabaseHelper implements StorageInterface, SchemaHolder {
    /**
     * Static counters rewritten by most methods as (other counter + constant) % 128, which keeps
     * them in 0..127 while they stay non-negative; with stateSeed at its initial 1, a first
     * listEntries call sets stateIndex to (1 + 101) % 128 = 102.
     */
    public static int stateIndex;
    public static int stateSeed = 1;
    /**
     * Filled once by the static initializer; decodeString reads slices of it, chosen by offset and
     * length.
     */
    public static final char[] encodedChars;
    /**
     * Multiplied by each character's position inside a slice and XORed into that character during
     * decoding.
     */
    public static final long decodeKey;
    public Context context;
    /**
     * Read by initialize and upgradeDatabase, so it must be assigned before initialize for the
     * stores to receive it.
     */
    public CryptoService cryptoService;
    /**
     * When null, upgradeDatabase returns without running any upgrade step; otherwise it is handed
     * to UpgradeFactory.
     */
    public x_2 delegate;
    public SecureEntryStore entryStore;
    public TokenStore tokenStore;
    public RecordStore recordStore;
    public MetadataStore metadataStore;
    public ConfigStore configStore;
    public SecureStorage secureStorage;
    /**
     * Read only by initialize, for ConfigStore, so changing it later does not reach an already
     * built ConfigStore.
     */
    public int storeMode;
    public final InstanceRegistry2 registry = InstanceRegistry2.getInstance("DATABASE");

    // Character table used to decode SQL statements at runtime.
    static {
        // Views the bytes as a CharBuffer in ByteBuffer's default big-endian order, two bytes per
        // char, so 1093 chars need at least 2186 bytes.
        try {
            char[] chars = new char[1093];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1093);
            encodedChars = chars;
            decodeKey = 2935788785621708707L;
        } catch (Throwable error) {
            // Rethrows any failure unchecked through sneakyThrow, so the class fails to initialize
            // instead of running with an empty table.
            throw sneakyThrow(error);
        }
    }

    // XOR-decodes a slice of the packed character table into out[0].
    public static void decodeString(int length, int offset, char key, Object[] out) {
        // Decodes length chars starting at encodedChars[offset] and returns the result through
        // out[0]; a length of 0 yields an empty string.
        String decoded;
        // The loop counter lives in the static DecoderState.index, so the lock keeps concurrent
        // callers from advancing each other's position.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (true) {
                int position = DecoderState.index;
                if (position >= length) {
                    break;
                }
                // The product is taken as a long and the cast keeps only the low 16 bits; at
                // position 0 the product is 0, so the first char is just encodedChars[offset] ^
                // key.
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * decodeKey ^ key);
                position++;
                DecoderState.index = position;
            }
            decoded = new String(chars);
        }
        out[0] = decoded;
    }

    /**
     * Returns entryStore.listKeys(); both arms of the conditional pick the same store.
     */
    public final synchronized ArrayList listEntries() {
        int next = stateSeed + 101;
        stateIndex = next % 128;
        return (next % 2 != 0 ? entryStore : entryStore).listKeys();
    }

    /**
     * Returns entryStore.readDecryptedBlob for the alias.
     */
    public final synchronized byte[] readBlob(String alias) {
        int next = stateSeed + 35;
        stateIndex = next % 128;
        byte[] blob = (next % 2 != 0 ? entryStore : entryStore).readDecryptedBlob(alias);
        stateIndex = (stateSeed + 107) % 128;
        return blob;
    }

    /**
     * Returns the EncryptedBlob that recordStore.loadEntry finds for the key and alias.
     */
    public final synchronized EncryptedBlob loadRecord(String key, String alias) {
        int next = stateIndex + 89;
        stateSeed = next % 128;
        EncryptedBlob record = (next % 2 == 0 ? recordStore : recordStore).loadEntry(key, alias);
        int check = stateSeed + 35;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            return record;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns tokenStore.findTokenData for the key.
     */
    public final synchronized String readTokenData(String key) {
        int next = stateIndex + 89;
        stateSeed = next % 128;
        return (next % 2 == 0 ? tokenStore : tokenStore).findTokenData(key);
    }

    /**
     * Returns recordStore.findValue(), which takes no arguments.
     */
    public final synchronized String readBackup() {
        stateIndex = (stateSeed + 25) % 128;
        String value = recordStore.findValue();
        int check = stateIndex + 99;
        stateSeed = check % 128;
        if (check % 2 != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the bytes tokenStore.fetchBlob finds for the key and alias.
     */
    public final synchronized byte[] readEncryptedBytes(String key, String alias) {
        int next = stateSeed + 57;
        stateIndex = next % 128;
        byte[] blob = (next % 2 != 0 ? tokenStore : tokenStore).fetchBlob(key, alias);
        int check = stateSeed + 99;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            return blob;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns tokenStore.listValues for the key.
     */
    public final synchronized ArrayList listTokens(String key) {
        stateSeed = (stateIndex + 79) % 128;
        ArrayList list = tokenStore.listValues(key);
        int check = stateSeed + 19;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the int that tokenStore.getStatus reports for the key and alias.
     */
    public final synchronized int getStatus(String key, String alias) {
        int next = stateSeed + 109;
        stateIndex = next % 128;
        int status = (next % 2 != 0 ? tokenStore : tokenStore).getStatus(key, alias);
        int check = stateSeed + 31;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            return status;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    public final String readValue(String key, String alias) {
        // Not synchronized on this; it locks the token store, calls its checkOpen, then takes
        // TokenStore.lock, the same order a store method that also takes both would need to avoid
        // deadlock.
        stateSeed = (stateIndex + 105) % 128;
        BaseStore store = tokenStore;
        String value;
        synchronized (store) {
            store.checkOpen();
            synchronized (TokenStore.lock) {
                SQLiteDatabase readableDatabase = store.openHelper.getReadableDatabase();
                String[] selectionArgs = {key, alias};
                // Scroll delay and getDefaultSize(0, 0) are both small, so the query is the
                // 91-char slice at offset 629 with key 0.
                int queryLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 91;
                int queryOffset = 629 - View.getDefaultSize(0, 0);
                char queryKey = (char) View.MeasureSpec.getSize(0);
                Object[] query = new Object[1];
                TokenStore.decodeString(queryLength, queryOffset, queryKey, query);
                // key and alias go in as bound selection arguments, not as part of the SQL text.
                Cursor cursor = readableDatabase.rawQuery(((String) query[0]).intern(), selectionArgs);
                // Only the first row is read; when no row matches, the method returns null.
                if (cursor.moveToFirst()) {
                    // Likewise resolves to the 10-char slice at offset 220 with key 0, naming the
                    // column whose string is returned.
                    int columnLength = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                    int columnOffset = 220 - View.resolveSizeAndState(0, 0, 0);
                    char columnKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] column = new Object[1];
                    TokenStore.decodeString(columnLength, columnOffset, columnKey, column);
                    value = cursor.getString(cursor.getColumnIndex(((String) column[0]).intern()));
                } else {
                    value = null;
                }
                // The cursor is closed while both locks are still held.
                cursor.close();
            }
        }
        int check = stateIndex + 75;
        stateSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Creates the schema from encoded statements.
    public final synchronized void createTables(SQLiteDatabase database) {
        // Runs six decoded statements in order on the given database; if any execSQL throws, the
        // later statements do not run.
        stateIndex = (stateSeed + 75) % 128;
        // getMaxKeyCode() is below 65536 and PointF.length(0, 0) is 0, so the first statement is
        // the 149-char slice at offset 0 with key 0.
        int firstLength = (KeyEvent.getMaxKeyCode() >> 16) + 149;
        char firstKey = (char) Color.argb(0, 0, 0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int firstOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        Object[] firstStatement = new Object[1];
        decodeString(firstLength, firstOffset, firstKey, firstStatement);
        database.execSQL(((String) firstStatement[0]).intern());
        int secondLength = 74 - KeyEvent.keyCodeFromString("");
        char secondKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The second slice starts at 149, right after the first.
        int secondOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 149;
        Object[] secondStatement = new Object[1];
        decodeString(secondLength, secondOffset, secondKey, secondStatement);
        database.execSQL(((String) secondStatement[0]).intern());
        // getOffsetBefore("", 0) is 0 and elapsedRealtimeNanos() is positive, so this is 178 chars
        // at offset 223 with key 0.
        int thirdLength = 178 - TextUtils.getOffsetBefore("", 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char thirdKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int thirdOffset = 223 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] thirdStatement = new Object[1];
        decodeString(thirdLength, thirdOffset, thirdKey, thirdStatement);
        database.execSQL(((String) thirdStatement[0]).intern());
        int fourthLength = TextUtils.indexOf("", "", 0, 0) + 269;
        char fourthKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        // For process ids below 4194304 the shift gives 0, so this slice starts at 401, right
        // after the third (223 + 178).
        int fourthOffset = (android.os.Process.myPid() >> 22) + 401;
        Object[] fourthStatement = new Object[1];
        decodeString(fourthLength, fourthOffset, fourthKey, fourthStatement);
        database.execSQL(((String) fourthStatement[0]).intern());
        // Color.rgb(0, 0, 0) is -16777216, so the length is 233; elapsedRealtime() is positive, so
        // the offset is 671 - 1 = 670.
        int fifthLength = -16776983 - Color.rgb(0, 0, 0);
        char fifthKey = (char) Color.argb(0, 0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int fifthOffset = 671 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] fifthStatement = new Object[1];
        decodeString(fifthLength, fifthOffset, fifthKey, fifthStatement);
        database.execSQL(((String) fifthStatement[0]).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // A group packed position of 0 gives length 176; a child packed position sets the top bit,
        // so it is negative and the offset is 902 + 1 = 903, right after the fifth (670 + 233).
        int sixthLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 176;
        long elapsedRealtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
        char sixthKey = (char) ((elapsedRealtimeNanosAgain < 0L ? -1 : elapsedRealtimeNanosAgain == 0L ? 0 : 1) - 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int sixthOffset = 902 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] sixthStatement = new Object[1];
        decodeString(sixthLength, sixthOffset, sixthKey, sixthStatement);
        database.execSQL(((String) sixthStatement[0]).intern());
        stateSeed = (stateIndex + 87) % 128;
    }

    public final void initialize(Context context) {
        // Stored for upgradeDatabase, which passes it to every upgrade step.
        this.context = context;
        // Double-checked creation: the second test inside the class lock stops two threads from
        // each building a helper.
        if (AppDatabaseHelper.instance == null) {
            synchronized (AppDatabaseHelper.class) {
                if (AppDatabaseHelper.instance == null) {
                    // The singleton keeps the application context, not whichever context the
                    // caller passed.
                    Context applicationContext = context.getApplicationContext();
                    AppDatabaseHelper.instance = new AppDatabaseHelper(applicationContext);
                }
            }
        }
        AppDatabaseHelper helper = AppDatabaseHelper.instance;
        helper.getClass();
        int next = AppDatabaseHelper.stateIndex = (AppDatabaseHelper.stateSeed + 111) % 128;
        // Links the shared helper back to this object as its SchemaHolder.
        helper.schemaHolder = this;
        int check = next + 75;
        AppDatabaseHelper.stateSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        CryptoService crypto = this.cryptoService;
        // One handle carries the crypto service and helper to all six stores, so they share one
        // database helper.
        DatabaseHandle handle = new DatabaseHandle();
        handle.crypto = crypto;
        handle.helper = helper;
        stateIndex = (stateSeed + 53) % 128;
        entryStore = new SecureEntryStore(handle);
        tokenStore = new TokenStore(handle);
        recordStore = new RecordStore(handle);
        metadataStore = new MetadataStore(handle);
        // ConfigStore alone also receives storeMode.
        configStore = new ConfigStore(handle, storeMode);
        secureStorage = new SecureStorage(handle);
        stateSeed = ((stateIndex = (stateSeed + 95) % 128) + 51) % 128;
        registry.getClass();
        int tail = stateIndex + 7;
        stateSeed = tail % 128;
        if (tail % 2 == 0) {
            int unused = 4 / 0;
        }
    }

    // Applies the upgrade steps that match the stored schema version.
    public final void upgradeDatabase(SQLiteDatabase database, int oldVersion) {
        // Returns at once when delegate is null, leaving the database untouched.
        int next = (stateSeed + 45) % 128;
        stateIndex = next;
        if (delegate == null) {
            next += 45;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        // The runner holds the database, context and crypto service that every step below
        // receives; steps run in the order written, each on the same database.
        UpgradeRunner runner = new UpgradeRunner();
        Context currentContext = context;
        CryptoService crypto = this.cryptoService;
        x_2 cardDelegate = delegate;
        runner.database = database;
        runner.context = currentContext;
        runner.cryptoService = crypto;
        UpgradeFactory factory = new UpgradeFactory(cardDelegate);
        InstanceRegistry2 upgradeRegistry = runner.registry;
        // Versions 2 and 65541 convert IMEI to Android ID and then run the base upgrade; versions
        // 3 and 65542 skip to the base upgrade.
        if (oldVersion != 2 && oldVersion != 65541) {
            if (oldVersion != 3 && oldVersion != 65542) {
                UpgradeCase structureUpgrade = UpgradeCase.UPGRADE_TWO_ZERO_STRUCTURE;
                UpgradeCase tamperUpgrade = UpgradeCase.UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION;
                // The repeated 2/3/65541/65542 tests are already excluded above, so this branch
                // covers any other version below 65792, including 0 and negative values.
                if (oldVersion != 2 && oldVersion != 65541 && oldVersion != 3 && oldVersion != 65542 && oldVersion < 65792) {
                    upgradeRegistry.getClass();
                    factory.create(UpgradeCase.UPGRADE_SEPARATE_MODULE_FOR_ONE_ZERO_SERIES).upgrade(runner.database, runner.context, runner.cryptoService);
                    SQLiteDatabase structureDatabase = runner.database;
                    factory.create(structureUpgrade).upgrade(structureDatabase, runner.context, runner.cryptoService);
                    SQLiteDatabase tamperDatabase = runner.database;
                    factory.create(tamperUpgrade).upgrade(tamperDatabase, runner.context, runner.cryptoService);
                } else if (oldVersion >= 65792 && oldVersion < 66048 || oldVersion >= 66048 && oldVersion < 66304) {
                    upgradeRegistry.getClass();
                    factory.create(UpgradeCase.UPGRADE_SEPARATE_MODULE_FOR_ONE_ONE_SERIES).upgrade(runner.database, runner.context, runner.cryptoService);
                    SQLiteDatabase structureDatabase = runner.database;
                    factory.create(structureUpgrade).upgrade(structureDatabase, runner.context, runner.cryptoService);
                    SQLiteDatabase tamperDatabase = runner.database;
                    factory.create(tamperUpgrade).upgrade(tamperDatabase, runner.context, runner.cryptoService);
                } else if (oldVersion >= 66304 && oldVersion < 131072) {
                    upgradeRegistry.getClass();
                    SQLiteDatabase structureDatabase = runner.database;
                    factory.create(structureUpgrade).upgrade(structureDatabase, runner.context, runner.cryptoService);
                    SQLiteDatabase tamperDatabase = runner.database;
                    factory.create(tamperUpgrade).upgrade(tamperDatabase, runner.context, runner.cryptoService);
                } else if (oldVersion >= 131072 && oldVersion < 131328) {
                    upgradeRegistry.getClass();
                    SQLiteDatabase tamperDatabase = runner.database;
                    factory.create(tamperUpgrade).upgrade(tamperDatabase, runner.context, runner.cryptoService);
                } else if (oldVersion >= 131584 && oldVersion < 131840 || oldVersion == 131840) {
                    upgradeRegistry.getClass();
                    SQLiteDatabase upgradeDatabase = runner.database;
                    factory.create(UpgradeCase.UPGRADE_TWO_THREE_ONE).upgrade(upgradeDatabase, runner.context, runner.cryptoService);
                }
            } else {
                // Runs only the runner's base upgrade.
                upgradeRegistry.getClass();
                runner.runBaseUpgrade(factory, runner.database);
            }
        } else {
            upgradeRegistry.getClass();
            // The IMEI-to-Android-ID step must precede runBaseUpgrade for versions 2 and 65541.
            factory.create(UpgradeCase.UPGRADE_IMEI_TO_ANDROID_ID).upgrade(runner.database, runner.context, runner.cryptoService);
            runner.runBaseUpgrade(factory, runner.database);
        }
    }

    /**
     * Hands the data to entryStore.insertNewEntry; a GeneralSecurityException from it reaches the
     * caller.
     */
    public final synchronized void storeEncrypted(String key, String alias, byte[] data) throws GeneralSecurityException {
        int next = stateIndex + 79;
        stateSeed = next % 128;
        (next % 2 == 0 ? entryStore : entryStore).insertNewEntry(key, alias, data);
        stateSeed = (stateIndex + 13) % 128;
    }

    /**
     * Passes type and alias to entryStore.saveEntry.
     */
    public final synchronized void removeEntry(int type, String alias) {
        stateIndex = (stateSeed + 109) % 128;
        entryStore.saveEntry(type, alias);
        int check = stateIndex + 73;
        stateSeed = check % 128;
        if (check % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Passes all three values to recordStore.insertEntry.
     */
    public final synchronized void storeRecord(String originalEncryptedStringForBackup, String alias, EncryptedBlob encryptedBlob) {
        int next = stateIndex + 25;
        stateSeed = next % 128;
        (next % 2 == 0 ? recordStore : recordStore).insertEntry(originalEncryptedStringForBackup, alias, encryptedBlob);
    }

    /**
     * Passes the key to secureStorage.saveValue.
     */
    public final synchronized void removeBackup(String key) {
        int next = stateSeed + 13;
        stateIndex = next % 128;
        (next % 2 != 0 ? secureStorage : secureStorage).saveValue(key);
        int check = stateSeed + 47;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Passes key, alias and data to entryStore.updateEntry.
     */
    public final synchronized void storeBlob(String key, String alias, byte[] data) {
        stateSeed = (stateIndex + 115) % 128;
        entryStore.updateEntry(key, alias, data);
        int check = stateIndex + 11;
        stateSeed = check % 128;
        if (check % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Passes the four values to tokenStore.storeRecord in the same order.
     */
    public final synchronized void storeToken(int type, String tokenId, int status, String tokenDetails) {
        stateIndex = (stateSeed + 27) % 128;
        tokenStore.storeRecord(type, tokenId, status, tokenDetails);
        stateSeed = (stateIndex + 67) % 128;
    }

    /**
     * Removes the alias through entryStore.removeEntry.
     */
    public final synchronized void removeBlob(String alias) {
        stateIndex = (stateSeed + 5) % 128;
        entryStore.removeEntry(alias);
        stateSeed = (stateIndex + 75) % 128;
    }

    /**
     * Both key and list pairs go to tokenStore.replaceAllCards in one call, while this object's
     * lock is held.
     */
    public final synchronized void storeUserCredentials(String key, ArrayList values, String otherKey, ArrayList otherValues) {
        stateIndex = (stateSeed + 67) % 128;
        tokenStore.replaceAllCards(key, values, otherKey, otherValues);
        stateIndex = (stateSeed + 31) % 128;
    }

    /**
     * Removes through tokenStore.deleteRecord for the alias.
     */
    public final synchronized void removeTokens(String tokenAlias) {
        stateIndex = (stateSeed + 119) % 128;
        tokenStore.deleteRecord(tokenAlias);
        stateSeed = (stateIndex + 55) % 128;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable, checked or not, is
     * thrown without the caller declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
