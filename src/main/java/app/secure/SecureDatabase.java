/*
 * Base for encrypted storage. The constructor takes a database handle and config from a
 * CallbackBinder and wraps the handle in a DatabaseStore. encrypt passes the string's bytes to
 * that store's native crypto engine, and decrypt treats the handle itself as a native engine and
 * wraps the result in a DecryptedPayload. encrypt and advanceCipherState write
 * DatabaseStore.branchState and branchCounter, which are static, so all instances share them.
 * start and stop only toggle the running flag.
 */
package app.secure;

import android.graphics.Color;
import android.view.View;

import app.bootstrap.CommonUtils;
import app.crypto.DataBlob;
import app.crypto.DecryptedPayload;
import app.registry.InstanceRegistry2;
import app.request.DatabaseHandle;
import app.util.CallbackBinder;
import database.DatabaseStore;

import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for storage that encrypts and decrypts its data through the native crypto engine.
 */
public abstract class SecureDatabase {
    public final DatabaseHandle database;
    public final DatabaseStore cipher;
    public final AtomicBoolean running = new AtomicBoolean(false);

    public final DatabaseConfig options;

    /**
     * bindings must carry a DatabaseHandle as primary and a DatabaseConfig as secondary; the casts
     * fail at once if they don't.
     */
    public SecureDatabase(CallbackBinder bindings) {
        InstanceRegistry2.getInstance("DATABASE");
        this.database = (DatabaseHandle) bindings.primary;
        this.options = (DatabaseConfig) bindings.secondary;
        this.cipher = new DatabaseStore(database);
    }

    /**
     * Sets the shared static state from the counter, modulo 128; for example, a counter of 50
     * gives (50 + 89) % 128 = 11.
     */
    public final void advanceCipherState() {
        DatabaseStore.branchState = (DatabaseStore.branchCounter + 89) % 128;
    }

    public final byte[] encrypt(String data) {
        DatabaseStore store = cipher;
        // getBytes uses the platform default charset, so the bytes that get encrypted depend on
        // it.
        byte[] bytes = data.getBytes();
        DatabaseStore.branchCounter = (DatabaseStore.branchState + 13) % 128;
        byte[] encrypted;
        try {
            encrypted = ((NativeCryptoEngine) store.cryptoEngine).i(bytes);
        } catch (GeneralSecurityException e) {
            // Decodes the error message before failing
            byte shift = (byte) (View.getDefaultSize(0, 0) + 47);
            int blue = Color.blue(0);
            int length = 53 - blue;
            char[] encoded = ""
                    .toCharArray();
            String message;
            // CommonUtils.index is static and serves as the loop position, so the lock keeps two
            // threads from moving it at once.
            synchronized (CommonUtils.lock) {
                char[] table = DatabaseStore.cipherTable;
                char[] decoded = new char[length];
                int limit;
                // With an odd length, the last character (index 52) is shifted on its own, and the
                // pair loop covers indexes 0 to 51.
                if (length % 2 != 0) {
                    limit = 52 - blue;
                    decoded[limit] = (char) (encoded[limit] - shift);
                } else {
                    limit = length;
                }
                if (limit > 1) {
                    CommonUtils.index = 0;
                    while (true) {
                        int pos = CommonUtils.index;
                        if (pos >= limit) {
                            break;
                        }
                        char first = encoded[pos];
                        int pairPos = pos + 1;
                        char second = encoded[pairPos];
                        // Equal characters are only shifted. Otherwise each character is a cell in
                        // a 5 by 5 table: row = char / 5 and column = char % 5.
                        if (first == second) {
                            decoded[pos] = (char) (first - shift);
                            decoded[pairPos] = (char) (second - shift);
                        } else {
                            int firstRow = first / 5;
                            int firstCol = first % 5;
                            int secondRow = second / 5;
                            int secondCol = second % 5;
                            // Same column: both rows move back one, wrapping around. For example,
                            // 7 (row 1, column 2) and 12 (row 2, column 2) become table[2] and
                            // table[7].
                            if (firstCol == secondCol) {
                                firstRow += 4;
                                int newFirstRow = firstRow % 5;
                                secondRow += 4;
                                int newSecondRow = secondRow % 5;
                                decoded[pos] = table[newFirstRow * 5 + firstCol];
                                decoded[pairPos] = table[newSecondRow * 5 + secondCol];
                            } else if (firstRow == secondRow) {
                                firstCol += 4;
                                int newFirstCol = firstCol % 5;
                                secondCol += 4;
                                int newSecondCol = secondCol % 5;
                                decoded[pos] = table[firstRow * 5 + newFirstCol];
                                decoded[pairPos] = table[secondRow * 5 + newSecondCol];
                            } else {
                                decoded[pos] = table[firstRow * 5 + secondCol];
                                decoded[pairPos] = table[secondRow * 5 + firstCol];
                            }
                        }
                        pos += 2;
                        CommonUtils.index = pos;
                    }
                }
                // Every character, including the one shifted alone, is XORed with 0x359a as the
                // last step.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                message = new String(decoded);
            }
            ((String) (new Object[]{message})[0]).intern();
            int state = DatabaseStore.branchState;
            int nextState = state + 125;
            DatabaseStore.branchCounter = nextState % 128;
            if (nextState % 2 == 0) {
                int followState = state + 1;
                DatabaseStore.branchCounter = followState % 128;
                int parity = followState % 2;
                throw null;
            }
            throw null;
        }
        // After a success, the shared state becomes the counter plus 21, modulo 128.
        int counter = DatabaseStore.branchCounter + 21;
        DatabaseStore.branchState = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 8 / 0;
        }
        return encrypted;
    }

    /**
     * Returns null, not an exception, when the engine raises GeneralSecurityException, so callers
     * must check for null.
     */
    public final DecryptedPayload decrypt(byte[] data) {
        try {
            DataBlob encoded = ((NativeCryptoEngine) database).c(data);
            return new DecryptedPayload(encoded.data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * compareAndSet changes running only from false to true; calling it again while running
     * changes nothing.
     */
    public void start() {
        this.running.compareAndSet(false, true);
    }

    /**
     * Changes running only from true to false; calling it on a stopped instance changes nothing.
     */
    public void stop() {
        this.running.compareAndSet(true, false);
    }
}
