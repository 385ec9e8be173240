/*
 * Opens the app's SQLite database under a file name that databaseName builds from a shifted,
 * rotated char array while holding RotationDecoder's shared lock. Table creation and version
 * migration are handed to the schema field, cast to EncryptedDatabaseHelper, so schema must be set
 * before the database is first opened. counter and counterSeed are static values that each
 * callback rewrites from the other.
 */
package app.secure;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import database.EncryptedDatabaseHelper;
import database.SchemaHolder;
import shift.RotationDecoder;

public final class DatabaseConfig extends SQLiteOpenHelper {
    public static DatabaseConfig instance;
    public static int counterSeed;
    public static int counter = 1;
    public SchemaHolder schema;

    public DatabaseConfig(Context context) {
        // SQLiteOpenHelper compares 196608 with the version stored in the file to decide whether
        // onCreate or onUpgrade runs.
        super(context, databaseName(), null, 196608);
    }

    // Decodes the database file name.
    private static String databaseName() {
        int length = 7 - TextUtils.getOffsetAfter("", 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int rotation = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int delta = 260 - MotionEvent.axisFromString("");
        char[] encoded = "".toCharArray();
        String name;
        synchronized (RotationDecoder.lock) {
            char[] decoded = new char[length];
            // The loop counter is the shared static RotationDecoder.index, so it is reset here and
            // only touched while RotationDecoder.lock is held.
            RotationDecoder.index = 0;
            while (true) {
                int index = RotationDecoder.index;
                if (index >= length) {
                    break;
                }
                // Each output char is encoded[index] + delta - 185, cut to 16 bits; the inner
                // assignment is overwritten at once.
                decoded[index] = (char) ((decoded[index] = (char) (encoded[index] + delta)) - 185);
                RotationDecoder.index = index + 1;
            }
            // A left rotation by rotation places. For length 7 and rotation 4, "abcdefg" becomes
            // "efgabcd". rotation above length would make arraycopy throw.
            if (rotation > 0) {
                RotationDecoder.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tailShift = RotationDecoder.rotation;
                System.arraycopy(copy, 0, decoded, length - tailShift, tailShift);
                int headShift = RotationDecoder.rotation;
                System.arraycopy(copy, headShift, decoded, 0, length - headShift);
            }
            name = new String(decoded);
        }
        return name.intern();
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        int step = counterSeed + 11;
        counter = step % 128;
        // The parity of step picks the branch, but both pass the database to schema.createTables.
        if (step % 2 == 0) {
            ((EncryptedDatabaseHelper) schema).createTables(database);
            throw null;
        }
        ((EncryptedDatabaseHelper) schema).createTables(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int step = counter + 31;
        counterSeed = step % 128;
        if (step % 2 != 0) {
            ((EncryptedDatabaseHelper) schema).migrate(db, oldVersion);
            throw null;
        }
        ((EncryptedDatabaseHelper) schema).migrate(db, oldVersion);
    }
}
