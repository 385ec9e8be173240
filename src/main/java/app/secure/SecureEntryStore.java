/*
 * Keeps string-keyed entries in a SQLite table, each with a version, a text or hash field, a data
 * blob and a value sealed by encrypt() over a concatenation of those fields. Writes run compiled
 * statements and then set the stale flag on entryCache. Reads call start() and reloadCache(),
 * which rebuilds the cache from a full query only when that flag is set, and then scan the cached
 * items. SQL text and column names come from the two static decoders, which return their result in
 * a one-element array. Most methods also rewrite the shared static counters opSeed and opCounter.
 */
package app.secure;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sylatix.mpsdk.componentinterface.database.exception.LdeUncheckedException;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import app.storage.CacheItem;
import app.storage.ItemCache;
import app.util.CallbackBinder;
import app.util2.CommonUtils;
import app.util5.CommonUtilities;
import app.hex.HexBytes;
import app.date.Preconditions;
import app.blob.DataBlob;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The options and database fields come from SecureDatabase; options supplies the readable and
 * writable SQLite handles used below.
 */
public final class SecureEntryStore extends SecureDatabase {
    /**
     * Shared source table that decodeCharsShifted copies characters from; it has no elements.
     */
    public static final char[] emptyChars = new char[]{};
    /**
     * In-memory copy of the table rows; reloadCache rebuilds it only while its stale flag is set,
     * and every write method sets that flag after changing rows.
     */
    public final ItemCache entryCache = new ItemCache();
    /**
     * Mutable statics shared by all instances and updated without a lock; every assignment takes a
     * value modulo 128, so after the first write each stays in 0..127.
     */
    public static int opSeed = 1;
    public static int opCounter = 0;

    /**
     * Hands the binder straight to SecureDatabase; no local state beyond the field initializers is
     * set up here.
     */
    public SecureEntryStore(CallbackBinder callbackBinder) {
        super(callbackBinder);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so a checked throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) th;
    }

    /**
     * Sets a new version for an existing key. The sealed value must cover the stored text and
     * blob, so the row is read first and the sealed value is recomputed with the new version.
     */
    public final void saveEntry(int appDataLen, String key) {
        SQLiteDatabase writableDatabase = this.options.getWritableDatabase();
        Object[] objArr = new Object[1];
        decodeCharsRotated(AndroidCharacter.getMirror('0') + 33, 48 - TextUtils.lastIndexOf("", '0', 0), true, 152 - TextUtils.lastIndexOf("", '0', 0), "", objArr);
        SQLiteStatement compileStatement = writableDatabase.compileStatement(((String) objArr[0]).intern());
        String[] strArr = {key};
        Object[] objArr2 = new Object[1];
        decodeCharsShifted(false, new int[0], "", objArr2);
        Cursor rawQuery = writableDatabase.rawQuery(((String) objArr2[0]).intern(), strArr);
        String str = null;
        byte[] bArr = null;
        // With no matching row, str and bArr stay null; string concatenation then puts the text
        // "null" where the stored text would go.
        if (rawQuery.moveToFirst()) {
            opCounter = (opSeed + 7) % 128;
            int doubleTapTimeout = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int indexOf = 10 - TextUtils.indexOf("", "");
            int lastIndexOf = 177 - TextUtils.indexOf("", '0', 0);
            Object[] objArr3 = new Object[1];
            decodeCharsRotated(doubleTapTimeout, indexOf, false, lastIndexOf, "", objArr3);
            str = SealEventHandler.getStringColumn(rawQuery, (String) objArr3[0]);
            Object[] objArr4 = new Object[1];
            decodeCharsShifted(false, new int[0], "", objArr4);
            bArr = AppUtils.getBlobColumn(rawQuery, (String) objArr4[0]);
            opCounter = (opSeed + 21) % 128;
        }
        // The cursor is closed before the update runs.
        rawQuery.close();
        // For key "k", stored text "t" and appDataLen 3, the sealed input starts "kt3" and ends
        // with the string form of the HexBytes built from the blob.
        byte[] encrypt = encrypt(key + str + appDataLen + HexBytes.fromBytes(bArr));
        // Placeholders are bound in this order: 1 is the version, 2 the sealed value, 3 the key
        // that selects the row.
        compileStatement.bindLong(1, appDataLen);
        compileStatement.bindBlob(2, encrypt);
        compileStatement.bindString(3, key);
        compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        // The next findEntry or listKeys reloads from the table and so sees the new version.
        this.entryCache.stale.set(true);
    }

    /**
     * Decrypts the incoming contents, then stores the plain data and the new hash for filename.
     * The version inside the sealed value comes from getEntryVersion. That call reloads the cache
     * if it is stale and so reads the stored row before this update changes it.
     */
    public final void updateEntry(String filename, String fileHash, byte[] fileContents2048) {
        SQLiteDatabase writableDatabase = this.options.getWritableDatabase();
        DataBlob decrypt = decrypt(fileContents2048);
        byte[] encrypt = encrypt(filename + fileHash + String.valueOf(getEntryVersion(filename)) + HexBytes.fromBytes(decrypt.data));
        Object[] objArr = new Object[1];
        decodeCharsShifted(false, new int[0], "", objArr);
        SQLiteStatement compileStatement = writableDatabase.compileStatement(((String) objArr[0]).intern());
        // Binding order: 1 is the plain data, 2 the hash, 3 the sealed value, 4 the filename used
        // to select the row.
        compileStatement.bindBlob(1, decrypt.data);
        compileStatement.bindString(2, fileHash);
        compileStatement.bindBlob(3, encrypt);
        compileStatement.bindString(4, filename);
        compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        this.entryCache.stale.set(true);
        int i = (opSeed + 101) % 128;
        opCounter = i;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns null both when the key has no entry and when the engine raises
     * GeneralSecurityException, so callers cannot tell the two cases apart.
     */
    public final byte[] readDecryptedBlob(String key) {
        opCounter = (opSeed + 31) % 128;
        CacheItem findEntry = findEntry(key);
        if (findEntry == null) {
            int i = (opCounter + 73) % 128;
            opSeed = i;
            if (i % 2 == 0) {
                int i2 = 75 / 0;
            }
            return null;
        }
        try {
            // The cached data is the stored blob column; its bytes go to the engine held in the
            // inherited database field, which returns the decrypted form.
            HexBytes hexBytes = HexBytes.fromBytes(findEntry.data);
            hexBytes.toHexString();
            byte[] bytes = hexBytes.bytes;
            Preconditions.checkNotNull(bytes);
            byte[] decrypted = ((NativeCryptoEngine) this.database).unencrypt_data_storage_dek_encrypted_data(bytes);
            Preconditions.checkNotNull(decrypted);
            return decrypted;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Linear scan that matches keys exactly through compareTo; the first match in cache order
     * wins, so a duplicate key returns the earlier row.
     */
    public final CacheItem findEntry(String fileHash) {
        opCounter = (opSeed + 125) % 128;
        // start() runs before each reload, so every lookup goes through both calls before touching
        // the cache.
        start();
        reloadCache();
        CacheItem cacheItem = null;
        // Holding the cache monitor keeps the scan from interleaving with a rebuild, which takes
        // the same monitor.
        synchronized (this.entryCache) {
            for (CacheItem next : this.entryCache.items) {
                if (next.key.compareTo(fileHash) == 0) {
                    cacheItem = next;
                    break;
                }
            }
        }
        int i = opSeed + 77;
        opCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return cacheItem;
    }

    /**
     * Passing a null where clause to delete removes every row of the decoded table.
     */
    public final void clearAll() {
        opCounter = (opSeed + 113) % 128;
        SQLiteDatabase writableDatabase = this.options.getWritableDatabase();
        Object[] objArr = new Object[1];
        decodeCharsRotated(67 - AndroidCharacter.getMirror('0'), 9 - MotionEvent.axisFromString(""), false, 177 - (byte) KeyEvent.getModifierMetaStateMask(), "", objArr);
        writableDatabase.delete(((String) objArr[0]).intern(), (String) null, (String[]) null);
        // Even when the table held no rows, the cache is marked stale and will be rebuilt, leaving
        // it empty.
        this.entryCache.stale.set(true);
        int i2 = opCounter + 63;
        opSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns keys in cache order, which is the row order of the reload query; duplicates are
     * kept.
     */
    public final ArrayList listKeys() {
        start();
        reloadCache();
        ArrayList arrayList = new ArrayList();
        CopyOnWriteArrayList<CacheItem> items;
        // Only the list reference is taken under the lock; the CopyOnWriteArrayList iterator then
        // walks the contents as they were when iterator() ran, even if the cache is replaced
        // meanwhile.
        synchronized (this.entryCache) {
            items = this.entryCache.items;
        }
        Iterator<CacheItem> it = items.iterator();
        while (it.hasNext()) {
            int i3 = opCounter + 13;
            opSeed = i3 % 128;
            if (i3 % 2 == 0) {
                arrayList.add(it.next().key);
                throw null;
            }
            arrayList.add(it.next().key);
        }
        opCounter = (opSeed + 107) % 128;
        return arrayList;
    }

    /**
     * Locks this and then entryCache, so two rebuilds cannot run at once. findEntry takes
     * entryCache only after this method returns, so these two never hold the locks in opposite
     * order.
     */
    public final synchronized void reloadCache() {
        if (this.entryCache.stale.get()) {
            synchronized (this.entryCache) {
                SQLiteDatabase readableDatabase = this.options.getReadableDatabase();
                Object[] objArr = new Object[1];
                decodeCharsShifted(false, new int[0], "", objArr);
                Cursor rawQuery = readableDatabase.rawQuery(((String) objArr[0]).intern(), (String[]) null);
                // Rows are gathered into a fresh list and handed over in one replaceItems call, so
                // readers never see a half-built list; an empty result replaces the cache with an
                // empty list.
                ArrayList arrayList = new ArrayList();
                if (rawQuery.moveToFirst()) {
                    while (!rawQuery.isAfterLast()) {
                        CacheItem cacheItem = new CacheItem();
                        float length = PointF.length(0.0f, 0.0f);
                        int i = 7 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
                        int resolveOpacity = Drawable.resolveOpacity(0, 0) + 3;
                        Object[] objArr2 = new Object[1];
                        decodeCharsRotated(i, resolveOpacity, false, 172 - TextUtils.indexOf("", '0'), "", objArr2);
                        // Each column is looked up by name through getColumnIndex on every row.
                        cacheItem.key = rawQuery.getString(rawQuery.getColumnIndex(((String) objArr2[0]).intern()));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i2 = 11 - (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] objArr3 = new Object[1];
                        decodeCharsRotated(i2, 10 + (ViewConfiguration.getEdgeSlop() >> 16), true, 177 - (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1), "", objArr3);
                        cacheItem.version = rawQuery.getInt(rawQuery.getColumnIndex(((String) objArr3[0]).intern()));
                        Object[] objArr4 = new Object[1];
                        int i3 = 20 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                        decodeCharsRotated(i3, 10 + (ViewConfiguration.getKeyRepeatDelay() >> 16), false, 179 + TextUtils.indexOf("", '0', 0), "", objArr4);
                        cacheItem.text = rawQuery.getString(rawQuery.getColumnIndex(((String) objArr4[0]).intern()));
                        Object[] objArr5 = new Object[1];
                        decodeCharsRotated(8 + ((20 + android.os.Process.getThreadPriority(0)) >> 6), View.getDefaultSize(0, 0) + 2, false, 178 - Color.blue(0), "", objArr5);
                        rawQuery.getBlob(rawQuery.getColumnIndex(((String) objArr5[0]).intern()));
                        Object[] objArr6 = new Object[1];
                        decodeCharsShifted(false, new int[0], "", objArr6);
                        // The stored, still-encrypted blob goes into data; readDecryptedBlob later
                        // hands it to the engine.
                        cacheItem.data = rawQuery.getBlob(rawQuery.getColumnIndex(((String) objArr6[0]).intern()));
                        arrayList.add(cacheItem);
                        // The loop stops once moveToNext moves the cursor past the last row, which
                        // isAfterLast then reports.
                        rawQuery.moveToNext();
                    }
                }
                rawQuery.close();
                this.entryCache.replaceItems(arrayList);
            }
        }
    }

    /**
     * Returns null when the key has no entry, otherwise the text cached from the last reload.
     */
    public final String getEntryText(String key) {
        CacheItem findEntry = findEntry(key);
        if (findEntry == null) {
            int i = (opSeed + 29) % 128;
            opCounter = i;
            opSeed = (i + 55) % 128;
            return null;
        }
        return findEntry.text;
    }

    /**
     * Counts matching rows first and returns quietly when there are none, so removing a missing
     * entry is not an error and leaves the cache flag alone.
     */
    public final void removeEntry(String filename) {
        opCounter = (opSeed + 115) % 128;
        SQLiteDatabase writableDatabase = this.options.getWritableDatabase();
        Object[] objArr = new Object[1];
        decodeCharsShifted(true, new int[0], "", objArr);
        String intern = ((String) objArr[0]).intern();
        String[] strArr = {filename};
        Object[] objArr2 = new Object[1];
        decodeCharsRotated(19 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 9 - TextUtils.lastIndexOf("", '0', 0, 0), false, 178 - TextUtils.getOffsetBefore("", 0), "", objArr2);
        if (DatabaseUtils.queryNumEntries(writableDatabase, ((String) objArr2[0]).intern(), intern, strArr) == 0) {
            return;
        }
        Object[] objArr3 = new Object[1];
        decodeCharsRotated(51 + Color.alpha(0), 33 + Color.red(0), true, 154 - TextUtils.indexOf("", '0', 0, 0), "", objArr3);
        SQLiteStatement compileStatement = writableDatabase.compileStatement(((String) objArr3[0]).intern());
        compileStatement.bindString(1, filename);
        // Zero affected rows here means the row counted above was gone by the time the delete ran;
        // that case raises LdeUncheckedException before the cache is marked stale.
        int executeUpdateDelete = compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new LdeUncheckedException("");
        }
        this.entryCache.stale.set(true);
        opSeed = (opCounter + 87) % 128;
    }

    /**
     * Inserts a new row at version 0 from decrypted contents. For hash "h" and filename "f", the
     * sealed input is "hf0" followed by the string form of the HexBytes built from the plain data.
     */
    public final void insertNewEntry(String fileHash, String filename, byte[] fileContents2048) {
        DataBlob decrypt = decrypt(fileContents2048);
        SQLiteDatabase writableDatabase = this.options.getWritableDatabase();
        Object[] objArr = new Object[1];
        decodeCharsShifted(true, new int[0], "", objArr);
        SQLiteStatement compileStatement = writableDatabase.compileStatement(((String) objArr[0]).intern());
        byte[] encrypt = encrypt(AppUtils.newConcatBuilder(fileHash, filename).append(String.valueOf(0)).append(HexBytes.fromBytes(decrypt.data)).toString());
        // Binding order: 1 is the hash, 2 the plain data, 3 the version 0, 4 the filename, 5 the
        // sealed value.
        compileStatement.bindString(1, fileHash);
        compileStatement.bindBlob(2, decrypt.data);
        compileStatement.bindLong(3, 0);
        compileStatement.bindString(4, filename);
        compileStatement.bindBlob(5, encrypt);
        long executeInsert = compileStatement.executeInsert();
        compileStatement.clearBindings();
        // The stale flag is set before the result is checked, so the cache is rebuilt even after a
        // failed insert.
        this.entryCache.stale.set(true);
        // executeInsert returns -1 when no row was inserted; that case becomes
        // LdeUncheckedException.
        if (executeInsert == -1) {
            throw new LdeUncheckedException("");
        }
        int i2 = (opCounter + 67) % 128;
        opSeed = i2;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the version through the cache; a key with no entry yields 4 rather than an error.
     */
    public final int getEntryVersion(String key) {
        int i = (opSeed + 69) % 128;
        opCounter = i;
        if (i % 2 != 0) {
            findEntry(key);
            throw null;
        }
        CacheItem findEntry = findEntry(key);
        if (findEntry == null) {
            return 4;
        }
        opCounter = (opSeed + 5) % 128;
        return findEntry.version;
    }

    // Decodes an obfuscated string (offset, rotation, optional reversal) into objArr[0].
    public static void decodeCharsRotated(int i, int i2, boolean z, int i3, String str, Object[] objArr) {
        // Holds CommonUtils.lock because the loops use the shared statics CommonUtils.requestCount
        // and retryCount as their index, and concurrent callers would overwrite each other's
        // position.
        int i4 = i;
        char[] charArray = str.toCharArray();
        synchronized (CommonUtils.lock) {
            char[] cArr = new char[i4];
            CommonUtils.requestCount = 0;
            while (CommonUtils.requestCount < i4) {
                int i5 = CommonUtils.requestCount;
                // Each output char is the input char plus i3 minus 72, kept in the low 16 bits by
                // the char cast.
                cArr[i5] = (char) ((cArr[i5] = (char) (charArray[i5] + i3)) - 72);
                CommonUtils.requestCount = i5 + 1;
            }
            // Rotates left by i2: for length 5 and i2 2, "ABCDE" becomes "CDEAB". The first i2
            // chars move to the end, and the rest move to the front.
            if (i2 > 0) {
                CommonUtils.retryCount = i2;
                char[] cArr2 = new char[i4];
                System.arraycopy(cArr, 0, cArr2, 0, i4);
                System.arraycopy(cArr2, 0, cArr, i4 - CommonUtils.retryCount, CommonUtils.retryCount);
                System.arraycopy(cArr2, CommonUtils.retryCount, cArr, 0, i4 - CommonUtils.retryCount);
            }
            // With z set, the rotated array is reversed, so "CDEAB" becomes "BAEDC".
            if (z) {
                char[] cArr3 = new char[i4];
                CommonUtils.requestCount = 0;
                while (CommonUtils.requestCount < i4) {
                    cArr3[CommonUtils.requestCount] = cArr[(i4 - CommonUtils.requestCount) - 1];
                    CommonUtils.requestCount++;
                }
                cArr = cArr3;
            }
            objArr[0] = new String(cArr);
        }
    }

    // Decodes an obfuscated string from the shared character table into objArr[0].
    public static void decodeCharsShifted(boolean z, int[] iArr, String str, Object[] objArr) {
        try {
            byte[] intern = str.getBytes("".intern());
            // CommonUtilities.counter is the shared loop index for every pass, which is why all
            // passes run under CommonUtilities.lock.
            synchronized (CommonUtilities.lock) {
                char[] source = emptyChars;
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                System.arraycopy(source, i, cArr, 0, i2);
                if (intern != null) {
                    char[] cArr2 = new char[i2];
                    char c2 = 0;
                    CommonUtilities.counter = 0;
                    while (CommonUtilities.counter < i2) {
                        if (intern[CommonUtilities.counter] == 1) {
                            cArr2[CommonUtilities.counter] = (char) ((cArr[CommonUtilities.counter] << 1) + 1 - c2);
                        } else {
                            cArr2[CommonUtilities.counter] = (char) ((cArr[CommonUtilities.counter] << 1) - c2);
                        }
                        c2 = cArr2[CommonUtilities.counter];
                        CommonUtilities.counter++;
                    }
                    cArr = cArr2;
                }
                // Same left rotation as in decodeCharsRotated, applied after the running step and
                // before the optional reversal.
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr4 = new char[i2];
                    CommonUtilities.counter = 0;
                    while (CommonUtilities.counter < i2) {
                        cArr4[CommonUtilities.counter] = cArr[(i2 - CommonUtilities.counter) - 1];
                        CommonUtilities.counter++;
                    }
                    cArr = cArr4;
                }
                // The subtraction comes last here, after rotation and reversal, whereas
                // decodeCharsRotated applies its offset first.
                if (i3 > 0) {
                    CommonUtilities.counter = 0;
                    while (CommonUtilities.counter < i2) {
                        cArr[CommonUtilities.counter] = (char) (cArr[CommonUtilities.counter] - iArr[2]);
                        CommonUtilities.counter++;
                    }
                }
                objArr[0] = new String(cArr);
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(th);
        }
    }
}
