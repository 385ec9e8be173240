/*
 * Runs one decoded SQL statement inside a database transaction. upgrade delegates to
 * executeInTransaction, which decodes the text through decodeString and commits only if execSQL
 * finishes.
 */
package app.db.migrate;

import app.request.DatabaseHandle;
import app.state.AppUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.ViewConfiguration;

public final class TransactionUpgrade implements DatabaseUpgrade {

    @Override
    public final void upgrade(SQLiteDatabase database, Context context, DatabaseHandle callback) {
        int flow = pendingState + 119;
        currentState = flow % 128;
        int parity = flow % 2;
        executeInTransaction(database);
        if (parity == 0) {
            int crash = 97 / 0;
        }
    }

    // Flow counters advanced along the branches of this class.
    public static int currentState = 1;
    public static int pendingState = 0;

    /**
     * Lookup table for decodeString; 291 is subtracted from each entry it returns.
     */
    public static final char[] decodeTable = {};

    /**
     * Decodes an obfuscated string through the table into output[0].
     */
    public static void decodeString(String label, int offset, Object[] output) {
        try {
            // ISO-8859-1 gives one byte per character, and bytes above 127 are negative in Java,
            // which lowers the table index.
            byte[] labelBytes = label.getBytes("ISO-8859-1");
            synchronized (AppUtils.lock) {
                char[] tableCopy = decodeTable;
                AppUtils.maxRetries = labelBytes.length;
                char[] chars = new char[AppUtils.maxRetries];
                AppUtils.retryCount = 0;
                while (AppUtils.retryCount < AppUtils.maxRetries) {
                    // Characters are built in reverse byte order from the table at byte + offset,
                    // minus 291.
                    chars[AppUtils.retryCount] = (char) (tableCopy[labelBytes[(AppUtils.maxRetries - 1) - AppUtils.retryCount] + offset] - 291);
                    AppUtils.retryCount = AppUtils.retryCount + 1;
                }
                output[0] = new String(chars);
            }
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Executes the decoded statement inside a transaction.
     */
    public static void executeInTransaction(SQLiteDatabase database) {
        pendingState = (currentState + 29) % 128;
        ViewConfiguration.getPressedStateDuration();
        database.beginTransaction();
        try {
            Object[] decodedSql = new Object[1];
            decodeString(
                    "",
                    127 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    decodedSql);
            database.execSQL(((String) decodedSql[0]).intern());
            // Marks success so that the endTransaction below commits.
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            // Ending without success rolls back; the original Throwable is then rethrown.
            database.endTransaction();
            Color.red(0);
            throw e;
        }
        database.endTransaction();
        Color.blue(0);
        currentState = (pendingState + 25) % 128;
    }

    /**
     * Erasure lets a checked exception escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
